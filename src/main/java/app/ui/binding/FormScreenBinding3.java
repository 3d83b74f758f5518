/*
 * Binds a form screen that has no variables and no observed fields. All of its views come in
 * through the constructor and go straight to SettingsFormBinding2. executeBindings only clears the
 * dirty bits, so a rebind requested by invalidateAll changes no view. sViewsWithIds pairs fifteen
 * view ids with binding slots 1 to 15.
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

public final class FormScreenBinding3 extends SettingsFormBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Only invalidateAll sets it, to 0x1. hasPendingBindings reports true until the next
     * executeBindings clears it.
     */
    public long mDirtyFlags;

    @Override
    protected final void executeBindings() {
        // Nothing is bound here; clearing the flag is the only effect, which ends the pending
        // state started by invalidateAll.
        synchronized(this) {
                mDirtyFlags = 0;
            }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
            }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing, because this class has no variable field
        // to receive it.
        return true;
    }

    public FormScreenBinding3(Object _bindingComponent, View _root, TeviButton button, TeviButton button2, TeviButtonSolidMain submitButton, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, DsAppBar titledBar, MaterialTextView titleOne, MaterialTextView titleTwo) {
        super(_bindingComponent, _root, button, button2, submitButton, textInputEditText, textInputEditText2, textInputEditText3, textInputLayout, textInputLayout2, textInputLayout3, titledBar, titleOne, titleTwo);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // No local fields are ever registered, so every change notification is ignored and
            // triggers no rebind.
            default:
                return false;
        }
    }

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
}
