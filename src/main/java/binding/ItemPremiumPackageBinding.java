/*
 * Holds the eight views of one premium package row and does the data binding bookkeeping for a
 * layout that binds nothing: invalidateAll raises a single dirty bit and requests a rebind,
 * executeBindings only clears that bit, and hasPendingBindings reports whether it is still set.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The binding that the component mapper builds for layout item_premium_package, one premium
 * package row: no variables, the views handed over by the mapper (tagged binding_0..7), one dirty
 * flag.
 */
public final class ItemPremiumPackageBinding extends n_2 {
    /**
     * Null because every view arrives already resolved through the constructor, so no id-to-slot
     * table is needed here.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public final TeviButton btnSelect;
    public final ConstraintLayout rootConstraintLayout;
    public final TeviDivider divider;
    public final ShapeableImageView ivIcon;
    public final MaterialTextView tvDiscount;
    public final MaterialTextView tvNote;
    public final MaterialTextView tvPrice;
    public final MaterialTextView tvTitle;
    /**
     * Only bit 0 is used: 1 after invalidateAll, 0 after executeBindings, and every read and write
     * happens under the instance lock.
     */
    public long dirtyFlags;

    public ItemPremiumPackageBinding(Object bindingComponent, View root, TeviButton btnSelect, ConstraintLayout rootConstraintLayout,
            TeviDivider divider, ShapeableImageView ivIcon, MaterialTextView tvDiscount, MaterialTextView tvNote,
            MaterialTextView tvPrice, MaterialTextView tvTitle) {
        // Zero observed local fields, so there is never a field change for onFieldChange to react
        // to.
        super(0, root, bindingComponent);
        this.btnSelect = btnSelect;
        this.rootConstraintLayout = rootConstraintLayout;
        this.divider = divider;
        this.ivIcon = ivIcon;
        this.tvDiscount = tvDiscount;
        this.tvNote = tvNote;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    @Override
    protected final void executeBindings() {
        // No view depends on a variable, so a bind pass consists of clearing the pending bit and
        // nothing else.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts every variable id and value, stores nothing and reports true.
        return true;
    }
}
