/*
 * Binds an item whose views are passed in by the caller and handed to the superclass. Its one
 * binding step runs when invalidateAll() sets bit 1 and resolves a dimension resource as the first
 * spacing value of the superclass's contentView. dirtyFlags starts at 0, so nothing runs until a
 * rebind is requested.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import adapters.ImageBinder;
import resources.ResourceResolver;

public final class SimpleItemBinding4 extends SingleViewBinding {

    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * Starts at 0 and the constructor does not call invalidateAll(), so spacing is applied only after a rebind
     * is requested.
     */
    public long dirtyFlags;

    static {
        VIEW_INDEXES.put(2131363318, 2);
        VIEW_INDEXES.put(2131364255, 3);
        VIEW_INDEXES.put(2131362498, 4);
        VIEW_INDEXES.put(2131365337, 5);
    }

    public SimpleItemBinding4(Object component, View root, View itemview) {
        super(component, root, itemview);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected final void executeBindings() {
        long bg;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a later invalidation is not lost.
            bg = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if((bg & 0x0001L) != 0) {
            View content = this.contentView;
            // viewDimen takes the resource id before the view, unlike the resolvers used for other
            // view types.
            ImageBinder.applySpacing(content, ResourceResolver.viewDimen(2131165412, content), null, null, null, null);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x0001L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int id, Object variable) {
        return true;
    }
}
