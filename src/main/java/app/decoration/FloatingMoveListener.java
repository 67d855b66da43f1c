/*
 * On each animation frame, moves the moving view along a straight line from (0, offsetY) to
 * targetPoint, scaled by the animated fraction.
 */
package app.decoration;

import android.animation.ValueAnimator;

public class FloatingMoveListener implements ValueAnimator.AnimatorUpdateListener {
    public final FloatingService floating;

    public FloatingMoveListener(FloatingService service) {
        this.floating = service;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = animation.getAnimatedFraction();
        floating.movingView.setTranslationX(fraction * floating.targetPoint.x);
        // For example, fraction 0.5 with offsetY 100 and target y 500 gives 0.5*400+100 = 300.
        floating.movingView.setTranslationY(fraction * (floating.targetPoint.y - floating.offsetY) + floating.offsetY);
    }

}
