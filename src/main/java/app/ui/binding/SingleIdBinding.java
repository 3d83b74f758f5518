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
     * Defaults to 0, unlike SingleSwitchBinding's -1, so hasPendingBindings() is false until invalidateAll() runs.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.profileTitle, 1);
    }

    /**
     * Unlike SingleSwitchBinding, this constructor does not call invalidateAll() itself.
     */
    public SingleIdBinding(int localFieldCount, View view, Object component) {
        super(localFieldCount, view, component);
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
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks a change as pending before requestRebind() runs.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i2, Object obj, int i6) {
        // Always false: no observable field changes are handled.
        return false;
    }

    @Override
    public final boolean setVariable(int i2, Object baseViewModel) {
        // Always true for any variable id.
        return true;
    }
}
