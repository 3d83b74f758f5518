package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;


/**
 * Binding with no bound variables; its rebind only clears the flags.
 */
public final class ImageItemBinding extends ImageOverlayBinding2 {
    /**
     * Maps layout view ids to binding indexes; index 0 is left for the root.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    @Override
    public final void h() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean n() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void p() {
        synchronized (this) {
            // A single bit stands for the one initial pass.
            dirtyFlags = 1L;
        }
        u();
    }

    @Override
    public final boolean s(int fieldId, int index, Object obj) {
        return false;
    }

    @Override
    public final boolean z(int fieldId, Object viewModel) {
        // Reports every variable as handled even though none is stored.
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
