package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;

import app.base.BaseViewModel;

/**
 * This binding has no variables and observes nothing, so a single dirty bit stands for "not yet
 * bound".
 */
public final class ShapeImageBinding5 extends n_2 {
    public long dirtyFlags;
    public final ShapeableImageView imageView;

    public ShapeImageBinding5(Object obj, View view, ShapeableImageView shapeableImageView) {
        super(0, view, obj);
        this.imageView = shapeableImageView;
    }

    /**
     * There is nothing to apply, so the only step is clearing the flags.
     */
    @Override
    public final void h() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean n() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    /**
     * Setting bit 1 marks the binding as needing one pass, and u() asks for that pass.
     */
    @Override
    public final void p() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        u();
    }

    @Override
    public final boolean s(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    /**
     * Every variable is accepted and ignored, since this layout has no variables.
     */
    @Override
    public final boolean z(int variableId, Object viewModel) {
        return true;
    }
}
