/*
 * Binding with no variables. When it processes a full invalidation, it sizes its icon from a
 * dimension resource through BindingAdapters.applyDimensions. invalidateAll() sets bit 0x1 and
 * requests a rebind, and executeBindings() takes and clears the bits under the lock before acting
 * on them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;
import app.base.BaseViewModel;
import resources.ResourceUtils;

public final class ImageCardBinding2 extends IconRowBinding {

    /**
     * Maps three view ids to slots 2 to 4; the table is also exposed as viewIdMap.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131363331, 2);
        VIEW_ID_MAP.put(2131365668, 3);
        VIEW_ID_MAP.put(2131365870, 4);
    }

    public long dirtyFlags;

    public ImageCardBinding2(Object bindingComponent, View root, AppCompatImageView icon, ConstraintLayout layout) {
        super(bindingComponent, root, icon, layout);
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
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localIndex, Object obj, int fieldId) {
        // Always false, because nothing is observed.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs only after invalidateAll(), since nothing else sets this bit; later passes leave the icon size
        // alone.
        if ((dirtyFlags & 0x1L) != 0) {
            AppCompatImageView icon = this.mIcon;
            // The resolved dimension is the second argument, and the four trailing arguments are
            // passed as null.
            BindingAdapters.applyDimensions(icon, ResourceUtils.imageDimension(icon, 2131165512), null, null, null, null);
        }
    }

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray viewIdMap = VIEW_ID_MAP;
}
