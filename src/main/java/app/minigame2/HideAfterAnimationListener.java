package app.minigame2;

import android.animation.Animator;

import android.view.View;
import app.ui.binding.LottieLoadingBinding;

/**
 * Shared listener for two animations; index 0 is the first animation and any other index the
 * second.
 */
public final class HideAfterAnimationListener implements Animator.AnimatorListener {
    public final int animationIndex;
    public final LottieLoadingBinding binding;

    public HideAfterAnimationListener(LottieLoadingBinding lottieLoadingBinding, int animationIndex) {
        this.animationIndex = animationIndex;
        this.binding = lottieLoadingBinding;
    }

    // Unused no-op callbacks of the two merged listeners.
    private final void onFirstCancel(Animator animator) {}

    private final void onFirstRepeat(Animator animator) {}

    private final void onFirstStart(Animator animator) {}

    private final void onSecondCancel(Animator animator) {}

    private final void onSecondRepeat(Animator animator) {}

    private final void onSecondStart(Animator animator) {}

    @Override
    public final void onAnimationCancel(Animator animator) {
        int index = this.animationIndex;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // At the end the animation is cancelled and made INVISIBLE (4), so it keeps its layout
        // space and does not replay. Lottie (5 and later) ends a cancelled animation again, so the
        // listener leaves first: else the cancel comes back here without end.
        switch (this.animationIndex) {
            case 0: {
                LottieLoadingBinding lottieLoadingBinding = this.binding;
                lottieLoadingBinding.animationA.removeAnimatorListener(this);
                lottieLoadingBinding.animationA.cancelAnimation();
                lottieLoadingBinding.animationA.setVisibility(View.INVISIBLE);
                return;
            }
            default: {
                LottieLoadingBinding lottieLoadingBinding = this.binding;
                lottieLoadingBinding.animationE.removeAnimatorListener(this);
                lottieLoadingBinding.animationE.cancelAnimation();
                lottieLoadingBinding.animationE.setVisibility(View.INVISIBLE);
                return;
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        int index = this.animationIndex;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        int index = this.animationIndex;
    }
}
