/*
 * Wraps a single ShapeableImageView with no variables and no observed data; its dirty flags only
 * record that a pass was requested, and a pass clears them without changing the image.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;

import app.base.BaseViewModel;

public final class ShapeImageBinding5 extends n_2 {
    public long dirtyFlags;
    public final ShapeableImageView imageView;

    /**
     * Sets no tags and calls no invalidateAll(), so dirtyFlags starts at 0 and
     * hasPendingBindings() is false until invalidateAll() runs.
     */
    public ShapeImageBinding5(Object obj, View view, ShapeableImageView shapeableImageView) {
        super(0, view, obj);
        this.imageView = shapeableImageView;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    /**
     * Setting bit 1 marks the binding as needing one pass, and requestRebind() asks for that pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Accepts every variable id and stores nothing.
        return true;
    }
}
