package app.decoration;

import android.util.Log;
import android.view.View;

public class FloatingHideListener extends AnimationEndListener {

    public final FloatingService floatingView;
    public final boolean destroy;

    public FloatingHideListener(FloatingService floatingView, boolean destroy) {
        this.floatingView = floatingView;
        this.destroy = destroy;
    }

    /**
     * Always hides the overlay; with destroy set, it is also removed from viewManager and the
     * reference cleared.
     */
    @Override
    public void onFinished() {
        floatingView.overlayView.setVisibility(View.GONE);
        if (destroy) {
            Log.d("FloatingView", "View destroyed");
            floatingView.viewManager.removeView(floatingView.overlayView);
            floatingView.overlayView = null;
        }
    }
}
