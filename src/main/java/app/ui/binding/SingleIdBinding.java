package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.base.BaseViewModel;
import app.binding.ToolbarBaseBinding;

/**
 * Binding with a single mapped id. Its flag handling matches SingleSwitchBinding.
 */
public final class SingleIdBinding extends ToolbarBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Defaults to 0, unlike SingleSwitchBinding's -1, so n() is false until p() runs.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.profileTitle, 1);
    }

    /**
     * Unlike SingleSwitchBinding, this constructor does not call p() itself.
     */
    public SingleIdBinding(int localFieldCount, View view, Object component) {
        super(localFieldCount, view, component);
    }

    @Override
    public final void h() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean n() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void p() {
        synchronized (this) {
            // Marks a change as pending before u() runs.
            this.dirtyFlags = 1L;
        }
        this.u();
    }

    @Override
    public final boolean s(int i2, int i6, Object obj) {
        // Always false: no observable field changes are handled.
        return false;
    }

    @Override
    public final boolean z(int i2, Object baseViewModel) {
        // Always true for any variable id.
        return true;
    }
}
