/*
 * Binds a dialog layout whose only data-driven step is giving the root layout a fixed drawable on
 * a full rebind; it has no variables or observed fields. invalidateAll() sets the single dirty bit
 * and requests a rebind, and executeBindings() then clears that bit and applies the drawable.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.commoncomponents.button.TeviButton;

public final class DialogBinding2 extends TwoButtonBinding3 {

    /**
     * Keys layout view ids to slot indexes 2 to 6.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(app.R.id.button_start_svg, 2);
        VIEWS_WITH_IDS.put(app.R.id.icon_container, 3);
        VIEWS_WITH_IDS.put(app.R.id.dialog_separator, 4);
        VIEWS_WITH_IDS.put(app.R.id.btn_container, 5);
        VIEWS_WITH_IDS.put(app.R.id.checkbox_section, 6);
    }

    public DialogBinding2(Object bindingComponent, View root, TeviButton dialogSecondaryBtn, TeviButton dialogPrimaryBtn, ShapeableImageView primaryBtnIcon, ConstraintLayout rootLayout) {
        super(bindingComponent, root, dialogSecondaryBtn, dialogPrimaryBtn, primaryBtnIcon, rootLayout);
    }
    /**
     * Starts at 0, unlike the other bindings, so nothing is dirty until invalidateAll() sets bit 0.
     */
    public long mDirtyFlags;

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under one lock means an invalidateAll() that arrives
        // during the pass sets bit 0 again for the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only invalidateAll() sets bit 0, so the drawable is applied on a full rebind and on no other update.
        if ((dirtyFlags & 0x1L) != 0) {
            adapters.BindingAdapters.setDrawables(this.rootLayout, resources.ResourceUtils.getDrawable(this.rootLayout, 2131165412), null, null, null, null);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0)
                return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which loses nothing because bit 0 is the only flag.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obje, int id) {
        // No observed fields, so nothing ever marks the binding dirty here.
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports every variable id as set.
        return true;
    }

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray viewIds = VIEWS_WITH_IDS;
}
