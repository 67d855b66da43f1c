/*
 * Folds the animator's end and cancel callbacks into one onFinished hook for subclasses, and
 * ignores start and repeat.
 */
package app.decoration;

import android.animation.Animator;

public abstract class AnimationEndListener implements Animator.AnimatorListener {
    public abstract void onFinished();
    @Override
    public void onAnimationStart(Animator animation) {
    }
    @Override
    public void onAnimationCancel(Animator animation) {
        // A cancelled animator also calls onAnimationEnd, so onFinished runs twice after a cancel.
        onFinished();
    }
    @Override
    public void onAnimationRepeat(Animator animation) {
    }
    @Override
    public void onAnimationEnd(Animator animation) {
        onFinished();
    }
}
