/*
 * Applies each frame of an integer ValueAnimator to a view's height by writing it into the shared
 * layout params.
 */
package androidx.swiperefreshlayout.widget;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Update listener of TabbedFragment.animateEffectBoard: each animated value becomes the board's
 * layout height.
 */
public final class BoardHeightUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final FrameLayout.LayoutParams params;
    public final View board;

    public BoardHeightUpdater(FrameLayout.LayoutParams params, View board) {
        this.params = params;
        this.board = board;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The cast needs an int-valued animator. Setting the params again on the view is what
        // makes each new height take effect.
        params.height = (Integer) animator.getAnimatedValue();
        board.setLayoutParams(params);
    }
}
