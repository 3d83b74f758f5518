/*
 * Holds an avatar image and a badge text. It binds nothing itself: invalidateAll marks a pending
 * rebind, and executeBindings only clears that mark.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;


public final class ItemImageBinding extends ImageTextBinding6 {

    /**
     * Pairs two view keys with slot indices 1 and 2.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131365303, 1);
        sViewsWithIds.put(2131363377, 2);
    }

    /**
     * Set to 0x1 by invalidateAll and reset to 0 by executeBindings; hasPendingBindings reports
     * whether it is nonzero.
     */
    public long dirtyFlags;

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped to 0 under the lock; with no bindings, the snapshot is never read.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Forwards the views unchanged; dirtyFlags starts at 0, so nothing is pending until
     * invalidateAll.
     */
    public ItemImageBinding(Object bindingComponent, View root, ShapeableImageView imageAvatar, MaterialTextView textBadge) {
        super(bindingComponent, root, imageAvatar, textBadge);
    }
}
