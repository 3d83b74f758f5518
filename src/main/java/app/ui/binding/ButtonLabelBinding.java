/*
 * Binding for a layout with a button and a label whose subclass constructor takes both views
 * directly instead of mapping a view tree. setVariable accepts id 61 when the value casts to
 * AuthViewModel and declines any other id. The value is not kept and no view is written.
 * executeBindings only clears the dirty bits that invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import login.AuthViewModel;
import app.base.BaseViewModel;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;

public final class ButtonLabelBinding extends ButtonTextBinding7 {
    /**
     * Maps five view ids to slots 1 to 5; the same table is exposed again below as sViewsWithIds.
     */
    public static final SparseIntArray VIEWS = new SparseIntArray();

    // dirty flag
    public long dirtyFlags;

    static {
        VIEWS.put(2131363478, 1);
        VIEWS.put(2131365540, 2);
        VIEWS.put(2131365393, 3);
        VIEWS.put(2131362349, 4);
        VIEWS.put(2131365363, 5);
    }

    /**
     * Neither mapBindings nor invalidateAll runs here, so dirtyFlags starts at 0 and
     * hasPendingBindings returns false until invalidateAll is called.
     */
    public ButtonLabelBinding(Object contentAdapter, View root, TeviButton button, MaterialTextView label) {
        super(contentAdapter, root, button, label);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (61 == variableId) {
            // A non-null value of another type throws ClassCastException; a null value passes and
            // returns true.
            AuthViewModel viewModel = (AuthViewModel) variable;
        }
        else {
            variableSet = false;
        }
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

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray sViewsWithIds = VIEWS;
}
