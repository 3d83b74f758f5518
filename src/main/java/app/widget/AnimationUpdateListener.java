package app.widget;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.camera.core.Logger;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.media3.ui.DefaultTimeBar;

import app.preview.ActionLambda;

import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.motion.MaterialMainContainerBackHelper;
import com.google.android.material.navigation.DrawerLayoutUtils;
import com.drasavio.android.ui.home.dm.RotatingProgressBar;
import com.drasavio.android.widget.RollingNumberView;

/**
 * Kind picks which view type this listener drives; the view passed in must match the cast in that
 * branch.
 */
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
                // Uses the fraction, not the value, so progress runs 0 to 1 whatever range the
                // animator has.
                rollingNumberView.progress = valueAnimator.getAnimatedFraction();
                rollingNumberView.invalidate();
                return;
            case 1:
                ActionLambda actionLambda = (ActionLambda) this.view;
                // Kind 1 expects a Float animator; the value is read twice, once for the log and
                // once for the alpha.
                Logger.d("ScreenFlashView", "animateToFullOpacity: value = " + ((Float) valueAnimator.getAnimatedValue()).floatValue());
                actionLambda.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            case 2:
                MaterialMainContainerBackHelper.a((ClippableRoundedCornerLayout) this.view, valueAnimator);
                return;
            case 3:
                DrawerLayoutUtils.a((DrawerLayout) this.view, valueAnimator);
                return;
            case 4:
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                RotatingProgressBar rotatingProgressBar = (RotatingProgressBar) this.view;
                // The angle is the raw animated value, so the animator's range sets the degrees
                // turned.
                rotatingProgressBar.angle = floatValue;
                rotatingProgressBar.invalidate();
                return;
            default:
                DefaultTimeBar defaultTimeBar = (DefaultTimeBar) this.view;
                defaultTimeBar.F = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // Redraws only the rectangle held in the field, not the whole bar.
                defaultTimeBar.invalidate(defaultTimeBar.a);
                return;
        }
    }
}
