package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.base.BaseViewModel;
import app.binding.ToolbarBaseBinding;

import com.drasavio.android.R;

/**
 * Binding with no bound expressions: the dirty flags only record that a rebind was requested, and
 * executeBindings() just clears them.
 */
public final class SimpleItemBinding2 extends ToolbarBaseBinding {

    public static final SparseIntArray viewIdToIndex;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.txtTitle, 1);
        sparseIntArray.put(R.id.appBarSearch, 2);
        sparseIntArray.put(R.id.tvSeparator, 3);
        sparseIntArray.put(R.id.txtTitle_appbar_1, 4);
        sparseIntArray.put(R.id.layoutTopNav0, 5);
        sparseIntArray.put(R.id.layoutSearch, 6);
    }

    public SimpleItemBinding2(int n, View view, Object obj) {
        super(n, view, obj);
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
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used; it is set here and cleared by executeBindings() without any view
            // being written.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int n, Object o, int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(int n, Object variable) {
        return true;
    }
}
