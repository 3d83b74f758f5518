package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.base.BaseViewModel;
import app.binding.ToolbarBaseBinding;

public final class LoadingStateBinding extends ToolbarBaseBinding {

    /**
     * Maps a view id to its index in the array of bound views; filled once in the static block
     * below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public LoadingStateBinding(int sdk, View view, Object object) {
        super(sdk, view, object);
    }

    // Marks every binding as dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is this layout's only flag, so "all dirty" is just that bit.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Reports whether bindings are still pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    // Observed field changes; this layout observes none.
    @Override
    protected final boolean onFieldChange(int j, Object obj2, int i) {
        return false;
    }

    // Accepts every variable without binding it.
    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    // Executes the pending bindings.
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the pending flags.
            this.mDirtyFlags = 0;
        }
    }
    static {
        // Each entry maps a resource id to a slot in the view array built when the layout is
        // inflated.
        sViewsWithIds.put(2131364625, 1);
        sViewsWithIds.put(2131362714, 2);
        sViewsWithIds.put(2131362331, 3);
    }
}
