package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.base.BaseViewModel;

/**
 * Binding that sets no views: h() only clears the pending flags.
 */
public final class PlaceholderBinding2 extends BaseViewBinding {
    public static final SparseIntArray viewIndices;
    public long dirtyFlags;

    @Override
    public final void h() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean n() {
        // This reports pending work until h() clears the flag set by p().
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void p() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        u();
    }

    @Override
    public final boolean s(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean z(int variableId, Object value) {
        return true;
    }

    static {
        viewIndices = new SparseIntArray();
        // One view id with no binding expression maps to slot 1.
        viewIndices.put(2131363335, 1);
    }

    public PlaceholderBinding2(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
