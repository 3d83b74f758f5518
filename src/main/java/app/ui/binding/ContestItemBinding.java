/*
 * Binds a card of an image, two texts and a button, passing all four mapped views to
 * ButtonCardBinding2. It stores no variables and observes nothing. invalidateAll sets bit 0x1 and
 * requests a rebind, and executeBindings clears the bits without writing any view, so the flags
 * matter only to hasPendingBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.base.BaseViewModel;

import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

public final class ContestItemBinding extends ButtonCardBinding2 {
    /**
     * Maps four ids to slots 1 to 4; each slot is cast and passed to the superclass below.
     */
    public static final SparseIntArray VIEWS = new SparseIntArray();

    // dirty flag
    public long dirtyFlags = -1L;

    static {
        VIEWS.put(2131363487, 1);
        VIEWS.put(2131366061, 2);
        VIEWS.put(2131365393, 3);
        VIEWS.put(2131362106, 4);
    }

    public ContestItemBinding(View root) {
        // Five slots: slot 0 is the root ConstraintLayout, whose tag is cleared, and slots 1 to 4
        // hold the views found by id.
        this(root, mapBindings(null, root, 5, null, VIEWS));
    }

    private ContestItemBinding(View root, Object[] bindings) {
        // Order follows the superclass parameters, button (slot 4), image (slot 1), then slots 3
        // and 2, not ascending slot order.
        super(null, root
                , (TeviButtonSolidMain) bindings[4]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // Replaces the -1 from the field initializer with bit 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
