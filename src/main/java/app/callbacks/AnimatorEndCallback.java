/*
 * An Animator listener that runs a stored no-argument callback once the animation ends and does
 * nothing on start, repeat or cancel. ValueAnimator and AnimatorSet deliver onAnimationEnd after
 * onAnimationCancel, so with those the callback also runs for cancelled animations.
 */
package app.callbacks;

import android.animation.Animator;

import kotlin.jvm.functions.Function0;

public final class AnimatorEndCallback implements Animator.AnimatorListener {
    public final int kind;
    public final Function0 callback;

    public AnimatorEndCallback(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        int i = this.kind;
        // Не используется, но требуется для реализации интерфейса
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            // Kind 0 calls the callback without a null check, so kind 0 with a null callback
            // throws NullPointerException when the animation ends; every other kind skips a null
            // callback.
            case 0:
                callback.invoke();
                break;
            default:
                Function0 function0 = this.callback;
                if (function0 != null) {
                    function0.invoke();
                }
                break;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        int i = this.kind;
        // Не используется, но требуется для реализации интерфейса
    }

    @Override
    public void onAnimationStart(Animator animator) {
        int i = this.kind;
        // Не используется, но требуется для реализации интерфейса
    }
}
