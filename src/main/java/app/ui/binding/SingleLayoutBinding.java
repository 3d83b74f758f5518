/*
 * Binds one linear layout with no variables or observed sources. invalidateAll() sets a single bit
 * and requests a pass, and executeBindings() only clears that bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import app.base.BaseViewModel;

/**
 * Binding without variables; dirtyFlags starts at 0 so hasPendingBindings() is false until invalidateAll() runs.
 */
public final class SingleLayoutBinding extends ListContainerBinding2 {

    public long dirtyFlags;


    /**
     * Pairs a single view id with index 1.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131364436, 1);
    }

    /**
     * Unlike the root-only constructors, this one never calls invalidateAll(), so no first pass is requested
     * here.
     */
    public SingleLayoutBinding(final Object _bindingComponent, final View root, final LinearLayout layout) {
        super(_bindingComponent, root, layout);
    }

    /**
     * Clears the bit without touching the layout, which is all a pass does here.
     */
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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

    /**
     * Replaces any pending state with 0x1, so hasPendingBindings() returns true until the next
     * pass runs.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No source is registered, so every change report returns false.
     */
    @Override
    protected final boolean onFieldChange(final int variableId, final Object obj, final int rowIndex) {
         {
            return false;
        }

    }

    /**
     * Returns true for every id without storing the value.
     */
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        {
            return variableSet;
        }

    }



}
