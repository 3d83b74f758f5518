/*
 * Concrete binding for the row that ImageViewRowBinding describes: an icon, a divider, a container
 * and a text view, received already found and passed to the base. It binds no data, so the dirty
 * flag is only bookkeeping. invalidateAll() sets 0x1 and requests a rebind, and executeBindings()
 * clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;


public final class ImageRowItemBinding extends ImageViewRowBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewIds;
    /**
     * Starts at 0, so hasPendingBindings() reports no work until invalidateAll() runs.
     */
    public long mDirtyFlags;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131363386, 1);
        sViewIds.put(2131366061, 2);
        sViewIds.put(2131364040, 3);
    }

    /**
     * The views come in already resolved. Unlike the constructors in this document that call
     * mapBindings, this one neither tags views nor calls invalidateAll().
     */
    public ImageRowItemBinding(Object bindingComponent, View root, AppCompatImageView icRemovePermission, View divider,
            ConstraintLayout container, MaterialTextView tvPermissionName) {
        super(bindingComponent, root, icRemovePermission, divider, container, tvPermissionName);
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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
