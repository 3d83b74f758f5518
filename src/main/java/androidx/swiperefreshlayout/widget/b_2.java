package androidx.swiperefreshlayout.widget;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Update listener of TabbedFragment.animateEffectBoard: each animated value becomes the board's
 * layout height.
 */
public final class b_2 implements ValueAnimator.AnimatorUpdateListener {
    public final FrameLayout.LayoutParams params;
    public final View board;

    public b_2(FrameLayout.LayoutParams params, View board) {
        this.params = params;
        this.board = board;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        params.height = (Integer) animator.getAnimatedValue();
        board.setLayoutParams(params);
    }
}
