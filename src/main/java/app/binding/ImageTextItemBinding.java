package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;


/**
 * Binding for an icon and text item. There are no variables or observed fields, so executeBindings() has nothing
 * to bind.
 */
public final class ImageTextItemBinding extends ImageTextRowBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewIds;
    /**
     * Starts at 0, so hasPendingBindings() is false until invalidateAll() runs.
     */
    public long mDirtyFlags;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131363487, 1);
        sViewIds.put(2131366061, 2);
    }

    public ImageTextItemBinding(Object bindingComponent, View root, AppCompatImageView icCopy, ConstraintLayout container, MaterialTextView tvCopy) {
        super(bindingComponent, root, icCopy, container, tvCopy);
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
     * Marks the binding dirty, then schedules a pass through requestRebind().
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Nothing is observed, so a field change never triggers a rebind.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every variable id even though none is stored.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
