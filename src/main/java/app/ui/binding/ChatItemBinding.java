package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;


/**
 * Binding with no variables and no observed fields. Its dirty flag only records whether the
 * initial pass is still pending.
 */
public final class ChatItemBinding extends AbstractBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags;

    static {
        // View id mapped to binding slot 1. Slot 0 is left for the root.
        viewIdMap.put(2131365540, 1);
    }

    @Override
    public final boolean s(int index, int field, Object obj) {
        return false;
    }

    @Override
    public final boolean z(int index, Object observable) {
        return true;
    }

    public ChatItemBinding(int index, View root, Object bindingComponent) {
        super(index, root, bindingComponent);
    }

    @Override
    public final void p() {
        // Bit 1 marks the whole binding for rebinding. u() is called after the lock is released.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        u();
    }


    @Override
    public final boolean n() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void h() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray idToLayoutMap = viewIdMap;
}
