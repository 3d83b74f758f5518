/*
 * Binding for a layout holding one recycler view with no data to bind. A rebind only clears the
 * pending flag, and any variable is accepted and ignored.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewModel;

public final class RecyclerListBinding2 extends ListBinding4 {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {

        // Maps one view id to binding slot 1.
        viewIds.put(2131364717, 1);
    }

    public RecyclerListBinding2(Object dataBindingComponent, View view, RecyclerView recyclerView) {
        super(dataBindingComponent, view, recyclerView);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 marks a full rebind. Since executeBindings() only zeroes the flags,
            // hasPendingBindings() reports false after the next pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int model, Object Holder, int mainThread) {
        return false;
    }

    @Override
    public final boolean setVariable(int binding, Object Model) {
        return true;
    }

}
