/*
 * Binds a divider row whose only data work is setting one margin on timeText from a dimension
 * looked up through that view. invalidateAll sets bit 0x1 and requests a rebind. executeBindings
 * takes and clears the flags under the lock, and applies the margin only when that bit was set. No
 * variables or observed fields feed it, so the margin is recomputed only after invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.divider.TeviDivider;

import adapters.BindingAdapters;
import app.base.BaseViewModel;
import resources.ResourceUtils;

public final class DividerItemBinding extends DividerRowBinding {

    /**
     * Keys map to slots 2 to 5; this class does not read the table itself.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363721, 2);
        sViewsWithIds.put(2131366176, 3);
        sViewsWithIds.put(2131365232, 4);
        sViewsWithIds.put(2131362802, 5);
    }
    /**
     * Starts at 0 until invalidateAll() assigns 0x1.
     */
    public long dirtyFlags;

    /**
     * The constructor does not invalidate, so no margin is applied until invalidateAll is called.
     */
    public DividerItemBinding(Object bindingComponent, View root,
            TeviDivider divider, ShapeableImageView icon,
            MaterialTextView titleText, MaterialTextView subtitleText,
            MaterialTextView timeText) {
        super(bindingComponent, root, divider, icon, titleText, subtitleText, timeText);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The value is copied and zeroed inside the lock, so a bit that invalidateAll sets
            // afterwards is kept for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            final MaterialTextView timeText = this.timeText;
            // The first margin argument gets the dimension looked up through timeText; the other
            // four arguments are null.
            BindingAdapters.setMargins(timeText, ResourceUtils.getDimension(timeText, 2131165398), null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 makes the next executeBindings() apply the margin.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
