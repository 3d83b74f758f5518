/*
 * Concrete binding for an image item with an icon and a divider. It declares no variables, so
 * executeBindings only clears the dirty flags and applies nothing. invalidateAll sets bit 1 and
 * requests a rebind, and hasPendingBindings reports true until that pass runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;


public final class ImageItemBinding extends ImageOverlayBinding2 {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int fieldId, Object obj, int index) {
        return false;
    }

    @Override
    public final boolean setVariable(int fieldId, Object viewModel) {
        // Returns true for every field id without storing anything, so callers see every variable
        // as accepted.
        return true;
    }

    public ImageItemBinding(Object bindingComponent, View view, AppCompatImageView icon, View divider) {
        super(bindingComponent, view, icon, divider);
    }

    // Layout view ids mapped to their binding indexes
    static {
        SparseIntArray viewIds = new SparseIntArray();
        viewIdMap = viewIds;
        viewIds.put(2131363386, 1);
        viewIdMap.put(2131363519, 2);
    }

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray sViewsWithIds = viewIdMap;
}
