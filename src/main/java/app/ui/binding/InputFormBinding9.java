/*
 * Binds an account editing form whose views are all passed in by the caller rather than mapped
 * here, and it has no variables or observed data. Its dirty flag only tracks whether a pass is
 * pending: invalidateAll sets it to 1 and asks for a rebind, and executeBindings clears it without
 * touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;

public final class InputFormBinding9 extends EditAccountBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The constructor never sets this, so it starts at 0 until invalidateAll() is called.
     */
    public long dirtyFlags;

    // view ids mapped to their binding slots
    static {
        sViewsWithIds.put(2131365174, 1);
        sViewsWithIds.put(2131363601, 2);
        sViewsWithIds.put(2131365540, 3);
        sViewsWithIds.put(2131365393, 4);
        sViewsWithIds.put(2131365461, 5);
        sViewsWithIds.put(2131363770, 6);
        sViewsWithIds.put(2131362935, 7);
        sViewsWithIds.put(2131365469, 8);
        sViewsWithIds.put(2131363772, 9);
        sViewsWithIds.put(2131362959, 10);
        sViewsWithIds.put(2131362160, 11);
        sViewsWithIds.put(2131362161, 12);
        sViewsWithIds.put(2131363769, 13);
        sViewsWithIds.put(2131362933, 14);
        sViewsWithIds.put(2131362163, 15);
    }

    /**
     * Twelve views go straight to the parent by position; three TextInputEditText and three
     * TextInputLayout arguments sit side by side, so swapping two of the same type still compiles
     * but wires the wrong view.
     */
    public InputFormBinding9(Object component, View view,
                       TeviButton btnSave,
                       TeviButton btnResend,
                       TeviButtonSolidMain btnSubmit,
                       TextInputEditText inputName,
                       TextInputEditText inputEmail,
                       TextInputEditText inputPhone,
                       TextInputLayout layoutName,
                       TextInputLayout layoutEmail,
                       TextInputLayout layoutPhone,
                       DsAppBar appToolbar,
                       MaterialTextView tvTitle,
                       MaterialTextView tvDescription) {

        super(
            component,
            view,
            btnSave,
            btnResend,
            btnSubmit,
            inputName,
            inputEmail,
            inputPhone,
            layoutName,
            layoutEmail,
            layoutPhone,
            appToolbar,
            tvTitle,
            tvDescription
        );
    }

    @Override
    public void invalidateAll() {
        // Writing under the lock keeps the flag consistent with hasPendingBindings and
        // executeBindings, which read and clear it under the same lock.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Reports success for every variable id without storing anything, as the form has no
        // bindable variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; afterwards hasPendingBindings returns false until
        // the next invalidateAll.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
