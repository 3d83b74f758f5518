/*
 * Binds a layout with one id-to-slot entry and no data. Its single flag is set to 1 by
 * invalidateAll before a rebind is requested, cleared by executeBindings and read by
 * hasPendingBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;


public final class SingleViewBinding2 extends AbstractBinding {
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        SingleViewBinding2.sViewIdMap.put(2131366169, 1);
    }

    /**
     * Forwards its three arguments unchanged to the superclass; dirtyFlags starts at 0.
     */
    public SingleViewBinding2(final int n, final View view, final Object o) {
        super(n, view, o);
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
        // Ignores every field change.
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object n2) {
        return true;
    }
}
