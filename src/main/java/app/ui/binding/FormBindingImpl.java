package app.ui.binding;

import android.view.View;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of show_corner_ticker, the password login screens (CreatePasswordLoginFragment,
 * ResetPasswordLoginFragment). The root is slot 0 and the views the superclass holds carry the
 * tags binding_1 to binding_12, in its constructor's order; none has a binding expression, so
 * the screen sets them itself. It has no variables.
 */
public final class FormBindingImpl extends FormBinding {

    public FormBindingImpl(View root) {
        this(root, mapBindings(null, root, 13, null, null));
    }

    private FormBindingImpl(View root, Object[] views) {
        super(null, root, (TeviButton) views[1], (TeviButton) views[2], (TeviButtonSolidMain) views[3],
                (TextInputEditText) views[4], (TextInputEditText) views[5], (TextInputLayout) views[6],
                (TextInputLayout) views[7], (DsAppBar) views[8], (MaterialTextView) views[9],
                (MaterialTextView) views[10], (MaterialTextView) views[11], (MaterialTextView) views[12]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
