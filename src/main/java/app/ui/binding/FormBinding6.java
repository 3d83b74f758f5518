/*
 * Concrete binding for a form layout whose only work is to round the corners of the input field.
 * invalidateAll sets bit 1; executeBindings copies and clears the flags under the lock, then
 * applies the corner radius when bit 1 was set. No variables are stored and no field changes are
 * watched, and the view table is exposed under two names.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;
import adapters.BindingAdapters;

public final class FormBinding6 extends ActionFormBinding {
    /**
     * Keyed slots run from 2 to 7; slots 0 and 1 have no entry here.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIndexes.put(2131365174, 2);
        viewIndexes.put(2131363601, 3);
        viewIndexes.put(2131365540, 4);
        viewIndexes.put(2131365406, 5);
        viewIndexes.put(2131365470, 6);
        viewIndexes.put(2131362167, 7);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Maps no views and does not call invalidateAll, so dirtyFlags stays 0 and nothing is applied
     * until invalidateAll runs.
     */
    public FormBinding6(Object obj, View view, TeviButtonSolidMain teviButtonSolidMain, AppCompatEditText appCompatEditText, DsAppBar dsAppBar, MaterialTextView materialTextView) {
        super(obj, view, teviButtonSolidMain, appCompatEditText, dsAppBar, materialTextView);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copying then zeroing under the lock means a bit set while this pass runs is kept for
            // the next pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirty & 1) != 0) {
            View inputView = this.inputField;
            // The dimension is read from the input view's own resources and passed as the first
            // corner value, with null for the other four.
            BindingAdapters.setCornerRadius(inputView, inputView.getResources().getDimension(2131165607), null, null, null, null);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray viewsWithIds = viewIndexes;
}
