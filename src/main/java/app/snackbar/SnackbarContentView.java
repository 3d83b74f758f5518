/*
 * Snackbar content: a ConstraintLayout that inflates its data-bound layout into itself and serves
 * as the snackbar's ContentViewCallback. When the snackbar animates in, the binding's subtitleText
 * pops from zero to full scale with an overshoot over 500 ms. The out animation does nothing, and
 * getBinding exposes the binding for callers to fill.
 */
package app.snackbar;

import app.binding.ImageRowBaseBinding;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.ContentViewCallback;

import org.jetbrains.annotations.NotNull;

public final class SnackbarContentView extends ConstraintLayout implements ContentViewCallback {
    public final ImageRowBaseBinding binding;

    public SnackbarContentView(Context context) {
        super(context, null, 0);
        // Inflating with attachToParent set to true adds the layout as this view's child, so the
        // binding's views live inside this ConstraintLayout.
        this.binding = (ImageRowBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(context), 2131559445, this, true);
    }

    @Override
    public final void animateContentIn(int i, int i2) {
        ImageRowBaseBinding binding = this.binding;
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(binding.subtitleText, View.SCALE_X, new float[]{0.0f, 1.0f});
        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(binding.subtitleText, View.SCALE_Y, new float[]{0.0f, 1.0f});
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new OvershootInterpolator());
        animatorSet.setDuration(500);
        animatorSet.playTogether(new Animator[]{ofFloat, ofFloat2});
        animatorSet.start();
    }

    @Override
    public final void animateContentOut(int i, int i2) {
    }

    @NotNull
    public final ImageRowBaseBinding getBinding() {
        return this.binding;
    }
}
