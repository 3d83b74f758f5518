/*
 * Concrete binding for the nine views of ItemDetailsBinding, with no variables or observed fields.
 * Its only state is mDirtyFlags, guarded by the object's monitor. invalidateAll() sets bit 0x1 and
 * requests a rebind, executeBindings() resets it to 0, and hasPendingBindings() reports whether a
 * pass is still owed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;


public final class ItemDetailsContentBinding extends ItemDetailsBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewIds;
    /**
     * Defaults to 0, and the constructor never calls invalidateAll(), so a new instance reports no
     * pending work.
     */
    public long mDirtyFlags;

    static {
        // All nine keys are distinct, so SparseIntArray keeps every entry; a repeated id would
        // overwrite the slot set for it earlier.
        sViewIds = new SparseIntArray();
        sViewIds.put(2131365595, 1);
        sViewIds.put(2131363152, 2);
        sViewIds.put(2131365798, 3);
        sViewIds.put(2131362948, 4);
        sViewIds.put(2131366258, 5);
        sViewIds.put(2131363440, 6);
        sViewIds.put(2131366255, 7);
        sViewIds.put(2131365469, 8);
        sViewIds.put(2131365348, 9);
    }

    public ItemDetailsContentBinding(Object bindingComponent, View root, AppCompatEditText input, ConstraintLayout rootLayout,
            ShapeableImageView image, MaterialTextView title, MaterialTextView subtitle, MaterialTextView caption,
            AppCompatTextView action, View divider, View indicator) {
        super(bindingComponent, root, input, rootLayout, image, title, subtitle, caption, action, divider, indicator);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Sets bit 0x1 before requestRebind() so that the scheduled pass finds work.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Stores nothing, whatever the id.
        return true;
    }
}
