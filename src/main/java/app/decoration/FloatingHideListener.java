/*
 * When a hide animation ends or is cancelled, hides the service's overlay view. If destroy was
 * set, it also removes the overlay from the view manager and nulls the service's reference to it.
 */
package app.decoration;

import android.util.Log;
import android.view.View;

public class FloatingHideListener extends AnimationEndListener {

    public final FloatingService service;
    public final boolean destroy;

    public FloatingHideListener(FloatingService service, boolean destroy) {
        this.service = service;
        this.destroy = destroy;
    }

    @Override
    public void onFinished() {
        service.overlayView.setVisibility(View.GONE);
        if (destroy) {
            Log.d("FloatingView", "View destroyed");
            service.viewManager.removeView(service.overlayView);
            service.overlayView = null;
        }
    }
}
