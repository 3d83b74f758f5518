/*
 * Concrete binding for a form with buttons and text inputs. It declares no variables, so its
 * binding cycle only tracks whether a rebind is pending and never updates a view. The constructor
 * forwards every view to LoginFormBinding. executeBindings, hasPendingBindings and invalidateAll
 * share dirtyFlags under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;

public final class ButtonInputFormBinding
extends LoginFormBinding {
    /**
     * Maps thirteen view ids to slots 1 through 13 of a bindings array; slot 0 is not in the map.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * 0 means nothing is pending and invalidateAll sets it to 1. It starts at 0 because the
     * constructor does not call invalidateAll.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray;
        sViewsWithIds = sparseIntArray = new SparseIntArray();
        sparseIntArray.put(2131365174, 1);
        sparseIntArray.put(2131363601, 2);
        sparseIntArray.put(2131365540, 3);
        sparseIntArray.put(2131365393, 4);
        sparseIntArray.put(2131365461, 5);
        sparseIntArray.put(2131363775, 6);
        sparseIntArray.put(2131362964, 7);
        sparseIntArray.put(2131362160, 8);
        sparseIntArray.put(2131362161, 9);
        sparseIntArray.put(2131365469, 10);
        sparseIntArray.put(2131363769, 11);
        sparseIntArray.put(2131362933, 12);
        sparseIntArray.put(2131362164, 13);
    }

    public ButtonInputFormBinding(Object object, View view, TeviButton teviButton, TeviButton teviButton2, MaterialButton materialButton, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, DsAppBar dsAppBar, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4) {
        super(object, view, teviButton, teviButton2, materialButton, textInputEditText, textInputEditText2, textInputLayout, textInputLayout2, dsAppBar, materialTextView, materialTextView2, materialTextView3, materialTextView4);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind: with no variables there are no values to push
            // to views, so only hasPendingBindings sees the effect.
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled while storing nothing.
        return true;
    }
}
