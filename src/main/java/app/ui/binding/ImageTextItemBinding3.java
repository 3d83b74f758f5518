/*
 * Concrete binding over an image and a text view that forwards both to ImageCaptionBinding2 and
 * binds nothing itself. Its dirty flags only record that invalidateAll asked for a rebind;
 * executeBindings clears them, setVariable accepts any id and onFieldChange ignores every change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.base.BaseViewModel;

public final class ImageTextItemBinding3 extends ImageCaptionBinding2 {
    /**
     * Two keyed slots, 1 and 2; no constructor here passes this table to mapBindings.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIndexes.put(2131366061, 1);
        viewIndexes.put(2131363380, 2);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Sets no dirty bit, so hasPendingBindings is false until invalidateAll is called.
     */
    public ImageTextItemBinding3(Object obj, View view, ShapeableImageView shapeableImageView, MaterialTextView materialTextView) {
        super(obj, view, shapeableImageView, materialTextView);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
