/*
 * Binds a profile header through a single content view. The only work is applying a dimension
 * resource to that view on the pass after invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.base.BaseViewModel;
import adapters.BindingAdapters;
import resources.ResourceUtils;

public final class ProfileHeaderBinding extends SingleViewBinding {
    /**
     * Views with ids take slots 2 to 9.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(2131363318, 2);
        viewIdIndex.put(2131364255, 3);
        viewIdIndex.put(2131362498, 4);
        viewIdIndex.put(2131365924, 5);
        viewIdIndex.put(2131363474, 6);
        viewIdIndex.put(2131365337, 7);
        viewIdIndex.put(2131366123, 8);
        viewIdIndex.put(2131366009, 9);
    }

    /**
     * Starts at 0, so nothing is pending until invalidateAll sets bit 1.
     */
    public long timerHandler;

    public ProfileHeaderBinding(Object _bindingComponent, View root, View contentView) {
        super(_bindingComponent, root, contentView);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.timerHandler;
            // Cleared under the lock so an invalidate during the pass leaves the binding pending.
            this.timerHandler = 0L;
        }
        if ((flags & 1L) != 0L) {
            View contentView = this.contentView;
            // viewDimension takes the resource id first and the view second, the reverse of the
            // text and image helpers.
            BindingAdapters.applyDimensions(contentView, ResourceUtils.viewDimension(2131165412, contentView), null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return timerHandler != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            timerHandler = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts any id without storing it.
        return true;
    }
}
