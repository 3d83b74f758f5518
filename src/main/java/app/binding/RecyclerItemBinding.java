/*
 * Concrete binding for the container, icon and list of RecyclerBinding2, which it receives already
 * resolved and passes to the base unchanged. Nothing is bound, so its only state is the dirty
 * flag. invalidateAll() sets 0x1 and calls requestRebind(), executeBindings() clears it, and
 * hasPendingBindings() reads it, all under the object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


public final class RecyclerItemBinding extends RecyclerBinding2 {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewIds;
    /**
     * Starts at 0 until invalidateAll() marks the binding dirty.
     */
    public long mDirtyFlags;

    static {
        // Two ids map to slots 1 and 2; the constructor itself does not read this table.
        sViewIds = new SparseIntArray();
        sViewIds.put(2131363669, 1);
        sViewIds.put(2131364625, 2);
    }

    public RecyclerItemBinding(Object bindingComponent, View root, ConstraintLayout container, AppCompatImageView icAction, RecyclerView rvList) {
        super(bindingComponent, root, container, icAction, rvList);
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
     * The dirty bit is written before requestRebind() so that the scheduled pass sees it.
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
        // Reports true for any id while storing nothing.
        return true;
    }
}
