package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.base.BaseViewModel;

/**
 * Binding with no variables; its constructor passes the field count and component through and
 * never calls invalidateAll().
 */
public final class ItemWrapperBinding extends BaseLayoutBinding {

    /**
     * Starts at 0, so hasPendingBindings() is false until invalidateAll() marks a full rebind.
     */
    public long dirtyFlags;


    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131364444, 1);
    }

    public ItemWrapperBinding(final int localFieldCount, final View root, final Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int variableId, final Object obj, final int rowIndex) {
         {
            return false;
        }

    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        {
            // Reports success for any id while storing nothing.
            return variableSet;
        }

    }

    @Override
    protected final void executeBindings() {
        // The pass only clears the flags; no view takes a bound value.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray sViewsWithIds = viewIdMap;
}
