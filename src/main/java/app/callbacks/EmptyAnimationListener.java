/*
 * Implements Animation.AnimationListener with all three callbacks empty, for places that must pass
 * a listener but want no reaction.
 */
package app.callbacks;

import android.view.animation.Animation;

public final class EmptyAnimationListener implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {
        // No-op
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // No-op
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // No-op
    }
}
