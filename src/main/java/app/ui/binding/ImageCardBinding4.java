package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import adapters.BindingAdapters;
import app.base.BaseViewModel;
import resources.ResourceUtils;

/**
 * Generated-style binding for a layout whose only bound work is a fixed background drawable on the
 * content view; it has no variables or observed fields.
 */
public final class ImageCardBinding4 extends SingleViewBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long pendingFlags;

    static {
        viewIdMap.put(2131363318, 2);
        viewIdMap.put(2131364255, 3);
        viewIdMap.put(2131362498, 4);
        viewIdMap.put(2131365337, 5);
    }

    public ImageCardBinding4(Object binding, View root, View element) {
        super(binding, root, element);
    }

    @Override
    public final void h() {
        long pendingFlags;
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        // Bit 0 is set only by p(), so the background is applied on the first full rebind and not
        // on later passes.
        if ((pendingFlags & 0x1L) != 0) {
            BindingAdapters.setBackground(this.contentView, ResourceUtils.getDrawable(2131165412, contentView), null, null, null, null);
        }
    }

    @Override
    public final void p() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        u();
    }

    @Override
    public final boolean n() {
        synchronized (this) {
            if (pendingFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean z(int index, Object vm) {
        return true;
    }

    @Override
    public final boolean s(int index, int field, Object target) {
        return false;
    }

}
