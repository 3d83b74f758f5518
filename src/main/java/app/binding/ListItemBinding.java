/*
 * Binding on top of ToolbarBaseBinding that maps five view ids to slots 1 to 5 and has no data to
 * bind. Its constructor forwards its three arguments unchanged. invalidateAll() sets bit 0x1 and
 * requests a rebind, and executeBindings() only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;


public final class ListItemBinding extends ToolbarBaseBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewIds;
    /**
     * Zero by default, so no pass is pending until invalidateAll() runs.
     */
    public long mDirtyFlags;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131363514, 1);
        sViewIds.put(2131366226, 2);
        sViewIds.put(2131366061, 3);
        sViewIds.put(2131363660, 4);
        sViewIds.put(2131366024, 5);
    }

    public ListItemBinding(int sdkInt, View root, Object bindingComponent) {
        super(sdkInt, root, bindingComponent);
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
     * The dirty bit is set under the lock before requestRebind() runs.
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
        // No field is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
