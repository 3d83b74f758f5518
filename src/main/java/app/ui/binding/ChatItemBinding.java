/*
 * Binds a layout whose views carry no bound variables. setVariable accepts anything by returning
 * true, field changes are ignored, and executeBindings only clears the dirty flag. invalidateAll,
 * hasPendingBindings and executeBindings share dirtyFlags under the object's lock, so a pending
 * rebind stays visible across threads until executeBindings runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;


public final class ChatItemBinding extends AbstractBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts at 0, and the constructor does not call invalidateAll(), so nothing is pending until
     * invalidateAll() is called.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(2131365540, 1);
    }

    @Override
    protected final boolean onFieldChange(int index, Object obj, int field) {
        return false;
    }

    @Override
    public final boolean setVariable(int index, Object observable) {
        return true;
    }

    public ChatItemBinding(int index, View root, Object bindingComponent) {
        super(index, root, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        // Bit 1 marks the whole binding for rebinding. requestRebind() is called after the lock is released.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray idToLayoutMap = viewIdMap;
}
