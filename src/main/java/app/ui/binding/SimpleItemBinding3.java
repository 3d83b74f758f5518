package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.base.BaseViewModel;

public final class SimpleItemBinding3 extends BindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIds.put(2131364435, 1);
    }

    /**
     * Has no observed fields or variables; its bind pass only clears the dirty bits.
     */
    public SimpleItemBinding3(int localFieldCount, View view, Object adapter) {
        super(localFieldCount, view, adapter);
    }

    /**
     * Every variable id is reported as handled even though none is stored.
     */
    @Override
    public final boolean z(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean s(int localFieldId, int mask, Object object) {
        return false;
    }

    @Override
    public final boolean n() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void p() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        u();
    }

    @Override
    public final void h() {
        // No views depend on data, so clearing the bits is enough to make n() report clean.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
