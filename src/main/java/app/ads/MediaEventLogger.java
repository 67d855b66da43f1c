/*
 * Logs each playback, volume and fullscreen event of a MediaView at info level under the tag
 * "Name". It keeps no state and only writes log entries; NativeAdLoader attaches one to the media
 * view of each native ad it shows.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;

public final class MediaEventLogger implements MediaViewListener {
    @Override
    public void onVolumeChange(MediaView mediaView, float v) {
        // v is the volume value exactly as the SDK reports it.
        Log.i("Name", "MediaViewEvent: Volume " + v);
    }

    @Override
    public void onPause(MediaView mediaView) {
        Log.i("Name", "MediaViewEvent: Paused");
    }

    @Override
    public void onPlay(MediaView mediaView) {
        Log.i("Name", "MediaViewEvent: Play");
    }

    @Override
    public void onComplete(MediaView mediaView) {
        Log.i("Name", "MediaViewEvent: Completed");
    }
    // Fullscreen events
    @Override
    public void onEnterFullscreen(MediaView mediaView) {
        Log.i("Name", "MediaViewEvent: EnterFullscreen");
    }
    @Override
    public void onExitFullscreen(MediaView mediaView) {
        Log.i("Name", "MediaViewEvent: ExitFullscreen");
    }
    @Override
    public void onFullscreenBackground(MediaView mediaView) {
        Log.i("Name", "MediaViewEvent: FullscreenBackground");
    }
    @Override
    public void onFullscreenForeground(MediaView mediaView) {
        Log.i("Name", "MediaViewEvent: FullscreenForeground");
    }
}
