/*
 * Concrete binding for a screen with an app bar and two lists that binds no data; its flags only
 * track whether a first pass is due. The constructor maps four slots, passes slots 1 to 3 to
 * RecyclerScreenBinding3, clears the root tag, links the root and calls invalidateAll().
 * invalidateAll() sets 1 and requests a rebind, and executeBindings() then just resets the flags
 * to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;


import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

import app.R;
import app.base.BaseViewModel;

public final class RecyclerScreenBinding4 extends RecyclerScreenBinding3 {
    public static final SparseIntArray sViewsWithIds;

    /**
     * All bits are set until invalidateAll() sets it to 1.
     */
    public long mDirtyFlags;

    @Override
    public final boolean setVariable(final int id, final Object baseViewModel) {
        return true;
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.primaryContainer, 1);
        // Ids map to slots 1 to 3; slot 0 is the root LinearLayout.
        RecyclerScreenBinding4.sViewsWithIds.put(R.id.listPrimary, 2);
        RecyclerScreenBinding4.sViewsWithIds.put(R.id.listSecondary, 3);
    }

    public RecyclerScreenBinding4(final View view) {
        this(view, mapBindings(null, view, 4, null, RecyclerScreenBinding4.sViewsWithIds));
    }

    private RecyclerScreenBinding4(final View view, final Object[] array) {
        // Argument order follows the base class: slot 2 first as a LinearLayout, then slot 3 as
        // the list and slot 1 as the app bar.
        super(null, view, (LinearLayout) array[2], (TeviRecyclerView) array[3], (DsAppBar) array[1]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) array[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings() clears the flags;
            // onFieldChange() never sets them.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
