/*
 * Binding for a layout with no bound variables or expressions. Its views come from the parent
 * binding's constructor, and the dirty flag only records that a rebind was asked for.
 * invalidateAll() sets the flag and schedules a rebind, executeBindings() clears it without
 * touching any view, and hasPendingBindings() reports whether it is still set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;

public final class AppBarButtonBinding3 extends EmptyStateBinding4 {

    /**
     * Keys are view ids and values are the slots 1 to 4 those views fill in the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365174, 1);
        sViewsWithIds.put(2131366118, 2);
        sViewsWithIds.put(2131365427, 3);
        sViewsWithIds.put(2131362167, 4);
    }

    public long mDirtyFlags;


    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings() return true until the next
            // executeBindings() runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    protected final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id without storing the value, so a caller never sees a
        // variable rejected.
        return true;
    }
    public AppBarButtonBinding3(Object bindingLifecycleProvider, View root, TeviButtonSolidMain floatingButton, DsAppBar appBar, MaterialTextView scrollTitle) {
        super(bindingLifecycleProvider, root, floatingButton, appBar, scrollTitle);
    }

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray viewsWithIds = sViewsWithIds;
}
