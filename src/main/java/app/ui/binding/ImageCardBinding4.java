/*
 * Binding for a single content view whose only bound work is setting a background drawable on that
 * view. invalidateAll() sets bit 0 under the instance lock and requests a rebind;
 * executeBindings() copies and clears the flags, then applies the background when bit 0 was set.
 * setVariable() accepts any index and onFieldChange() rejects every change, and neither touches
 * the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import adapters.BindingAdapters;
import app.base.BaseViewModel;
import resources.ResourceUtils;

public final class ImageCardBinding4 extends SingleViewBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long pendingFlags;

    static {
        // Slot numbers start at 2 here; the table has four entries, slots 2 to 5.
        viewIdMap.put(2131363318, 2);
        viewIdMap.put(2131364255, 3);
        viewIdMap.put(2131362498, 4);
        viewIdMap.put(2131365337, 5);
    }

    public ImageCardBinding4(Object binding, View root, View element) {
        super(binding, root, element);
    }

    @Override
    protected final void executeBindings() {
        long pendingFlags;
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        // Bit 0 is set only by invalidateAll(), so the background is applied on the first full rebind and not
        // on later passes.
        if ((pendingFlags & 0x1L) != 0) {
            // The drawable is looked up with contentView as its context, and the four trailing
            // arguments are passed as null.
            BindingAdapters.setBackground(this.contentView, ResourceUtils.getDrawable(2131165412, contentView), null, null, null, null);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int index, Object vm) {
        return true;
    }

    @Override
    protected final boolean onFieldChange(int index, Object target, int field) {
        return false;
    }

}
