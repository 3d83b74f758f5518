/*
 * Concrete SingleViewBinding whose only bound effect is applying a spacing dimension to
 * contentView. invalidateAll() sets bit 0x1 and requests a rebind, and executeBindings() takes and
 * clears the flags under the lock before acting on them. Variables and field changes are accepted
 * and ignored.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.base.BaseViewModel;
import adapters.BindingAdapters;
import resources.ResourceUtils;

public final class ImageBackgroundBinding extends SingleViewBinding {

    /**
     * Static table with values 2 to 5, filled once when the class loads.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIds.put(2131363318, 2);
        viewIds.put(2131364255, 3);
        viewIds.put(2131362498, 4);
        viewIds.put(2131365592, 5);
    }

    public ImageBackgroundBinding(Object _bindingComponent, View root, View contentView) {
        super(_bindingComponent, root, contentView);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing inside one synchronized block means any bit raised while the bind
        // runs is kept for the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0x1 is only set by invalidateAll(), so the spacing is applied on the initial full bind, not on
        // later passes.
        if ((dirtyFlags & 0x1L) != 0) {
            // The dimension is resolved against contentView itself and passed as the first spacing
            // argument; the other four spacing arguments are null.
            BindingAdapters.setSpacing(this.contentView, ResourceUtils.getDimensionPx(2131165412, contentView),
                    null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True only between an invalidateAll() call and the executeBindings() pass that clears
            // the bit.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
