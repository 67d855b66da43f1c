/*
 * Ends a move by pinning the moving view at targetPoint and marking the service collapsed. It then
 * shrinks the scaled view to 30% and shifts it down by offsetY over 300 ms, and stops the service
 * afterwards.
 */
package app.decoration;

import android.view.animation.AccelerateInterpolator;

public class AnimateToBubbleListener extends AnimationEndListener {
    public final FloatingService floating;

    public AnimateToBubbleListener(FloatingService f) {
        this.floating=f;
    }

    @Override
    public void onFinished() {
        floating.movingView.setTranslationX(floating.targetPoint.x);
        floating.movingView.setTranslationY(floating.targetPoint.y);
        floating.setCollapsed(true);

        floating.scaledView.animate()
                .scaleX(0.3f)
                .scaleY(0.3f)
                .translationYBy(floating.offsetY)
                .setDuration(300)
                .setInterpolator(new AccelerateInterpolator())
                .setListener(new StopServiceListener());
    }

    public class StopServiceListener extends AnimationEndListener {
        @Override
        public void onFinished() {
            // Runs when the shrink ends or is cancelled, so the service stops either way.
            floating.stopSelf();
        }
    }
}
