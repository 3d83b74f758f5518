/*
 * Binding with no variables or observed fields whose single constructor view, the app bar, goes to
 * AppBarBinding2. invalidateAll sets one dirty bit and requests a rebind, and executeBindings only
 * clears it. The id table covers fourteen views, slots 1 to 14.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.base.BaseViewModel;
import com.drasavio.ds.components.DsAppBar;

public final class ProfileHeaderBinding3 extends AppBarBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static
    {
        sViewsWithIds.put(2131365174, 1);
        sViewsWithIds.put(2131365991, 2);
        sViewsWithIds.put(2131365989, 3);
        sViewsWithIds.put(2131363394, 4);
        sViewsWithIds.put(2131363568, 5);
        sViewsWithIds.put(2131365629, 6);
        sViewsWithIds.put(2131365630, 7);
        sViewsWithIds.put(2131363735, 8);
        sViewsWithIds.put(2131365274, 9);
        sViewsWithIds.put(2131365275, 10);
        sViewsWithIds.put(2131363736, 11);
        sViewsWithIds.put(2131365284, 12);
        sViewsWithIds.put(2131365285, 13);
        sViewsWithIds.put(2131362360, 14);
    }

    /**
     * Zero until invalidateAll sets it to 1; executeBindings sets it back to 0 under the same lock
     * that hasPendingBindings reads it with.
     */
    public long mDirtyFlags;

    public ProfileHeaderBinding3(Object component, View rootView, DsAppBar appBar) {
        super(component, rootView, appBar);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Always false, since no field is observed.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every id is reported as set; the value is dropped.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
