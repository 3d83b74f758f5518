/*
 * Binds a layout whose only view passed in is a linear layout. It carries no data and keeps one
 * flag that invalidateAll sets, executeBindings clears and hasPendingBindings reads, each under
 * the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;


public final class LayoutBinding extends ContainerBinding2 {
    /**
     * Two id-to-slot entries, for slots 1 and 2.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        LayoutBinding.sViewIdMap.put(2131365457, 1);
        LayoutBinding.sViewIdMap.put(2131366038, 2);
    }

    /**
     * Leaves dirtyFlags at its default 0, so hasPendingBindings returns false until invalidateAll
     * runs.
     */
    public LayoutBinding(final Object object, final View view, final LinearLayout linearLayout) {
        super(object, view, linearLayout);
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
        return true;
    }
}
