/*
 * Binds a radio option row, a radio button plus its label handed in by the caller, with no bound
 * variables. executeBindings only clears the dirty mask, onFieldChange ignores every change, and
 * setVariable reports every id as accepted without keeping the value.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import app.base.BaseViewModel;

public final class RadioOptionItemBinding extends RadioRowBinding {

    /**
     * Maps two layout ids to slots 1 and 2. The constructor here takes its views directly and does
     * not read this table.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdIndex.put(2131365819, 1);
        viewIdIndex.put(2131364616, 2);
    }

    public RadioOptionItemBinding(Object bindingComponent, View root, RadioButton radioButton, com.google.android.material.textview.MaterialTextView labelText) {
        // Unlike the other bindings here, this constructor leaves dirtyFlags at 0 and never calls
        // invalidateAll().
        super(bindingComponent, root, radioButton, labelText);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the mask to 1 makes hasPendingBindings report true until the next pass
            // clears it.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(
            int localFieldId, Object object, int field) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        return true;
    }

}
