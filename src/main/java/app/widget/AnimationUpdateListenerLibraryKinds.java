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

/**
 * The kinds of AnimationUpdateListener that no code of the app constructs, moved out of it: merged
 * library listeners (CameraX's screen flash view, material's back helper and drawer utilities,
 * media3's time bar) over members private to those libraries or classes that exist nowhere, and a
 * progress bar of another version (RotatingProgressBar here animates itself and has no angle), so
 * this file stays out of the build.
 */
public final class AnimationUpdateListenerLibraryKinds implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final View view;

    public AnimationUpdateListenerLibraryKinds(View view, int i) {
        this.kind = i;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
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
