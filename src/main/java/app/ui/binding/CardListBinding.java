package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.base.BaseViewModel;
import app.binding.ToolbarBaseBinding;

/**
 * Concrete toolbar binding with nothing data-bound; it only tracks the dirty bit set by p().
 */
public final class CardListBinding extends ToolbarBaseBinding {

    /**
     * Maps layout view ids to slots 1 to 4.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIds.put(2131366061, 1);
        viewIds.put(2131362146, 2);
        viewIds.put(2131362196, 3);
        viewIds.put(2131362948, 4);
    }

    public CardListBinding(int localFieldCount, View view, Object adapter) {
        super(localFieldCount, view, adapter);
    }

    /**
     * Every variable id is reported as handled, though none is stored.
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
        // Clearing the bits is the whole bind, since no views depend on data.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
