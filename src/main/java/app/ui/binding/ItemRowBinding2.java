package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.base.BaseViewModel;
/**
 * Static-only row: no variables or observed fields, so a rebind just clears its flags.
 */
public final class ItemRowBinding2 extends AbstractBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Views at indices 1 and 2 are located by id only; none of them are ever bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363335, 1);
        sViewsWithIds.put(2131362191, 2);
    }

    public long dirtyFlags;

    @Override
    public final void h() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean n() {

        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void p() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        u();
    }

    @Override
    public final boolean s(int objectId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean z(int variableId, Object variable) {
        // Returns true for any id, so every variable is reported as accepted, even though none is
        // stored.
        return true;
    }

    public ItemRowBinding2(int fieldCount, View view, Object component) {
        super(fieldCount, view, component);
    }
}
