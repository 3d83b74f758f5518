/*
 * Concrete binding over ImageOverlayBinding3 for an image view and a plain view, with nothing to
 * bind: invalidateAll sets one dirty bit and requests a rebind, executeBindings just clears it,
 * and hasPendingBindings reports whether it is still set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.base.BaseViewModel;

public final class ImageOverlayBinding4 extends ImageOverlayBinding3 {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Pairs two view resource ids with slots 1 and 2; the table is also exposed as
        // sViewsWithIds.
        VIEW_IDS.put(2131363386, 1);
        VIEW_IDS.put(2131363519, 2);
    }

    public ImageOverlayBinding4(Object component, View root, AppCompatImageView imageView, View view) {
        super(component, root, imageView, view);
    }

    @Override
    protected final void executeBindings() {
        // No bit is tested before clearing, since no view depends on any flag.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int fieldId, Object object, int fieldType) {
        return false;
    }


    /**
     * Returns true for any id and keeps nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray sViewsWithIds = VIEW_IDS;
}
