/*
 * Animator update listener that, for kind 0, copies the animation's progress into a
 * RollingNumberView and redraws it; other kinds do nothing.
 */
package app.widget;

import android.animation.ValueAnimator;
import android.view.View;

import com.drasavio.android.widget.RollingNumberView;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final View view;

    public AnimationUpdateListener(View view, int i) {
        this.kind = i;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                RollingNumberView rollingNumberView = (RollingNumberView) this.view;
                // getAnimatedFraction is the interpolated fraction, e.g. 0.5 halfway through with
                // a linear interpolator.
                rollingNumberView.progress = valueAnimator.getAnimatedFraction();
                // invalidate schedules a redraw so the new progress is painted.
                rollingNumberView.invalidate();
                return;
        }
    }
}
