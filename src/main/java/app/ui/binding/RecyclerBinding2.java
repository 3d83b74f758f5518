/*
 * Binds a linear layout holding a recycler view, with no data. It keeps one flag that
 * invalidateAll sets to 1 before requesting a rebind, executeBindings clears and
 * hasPendingBindings reads.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;


public final class RecyclerBinding2 extends RecyclerContainerBinding {
    /**
     * Two id-to-slot entries, for slots 1 and 2.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        RecyclerBinding2.sViewIdMap.put(2131366061, 1);
        RecyclerBinding2.sViewIdMap.put(2131364641, 2);
    }

    /**
     * The views arrive already found; dirtyFlags stays 0 until invalidateAll is called.
     */
    public RecyclerBinding2(final Object object, final View view, final LinearLayout linearLayout, final RecyclerView recyclerView) {
        super(object, view, linearLayout, recyclerView);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object n2) {
        // Returns true for any variable without storing it.
        return true;
    }
}
