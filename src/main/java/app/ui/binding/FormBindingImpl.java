package app.ui.binding;

import android.view.View;
import androidx.databinding.n_2;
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
        this(root, n_2.r(root, 13, null, null));
    }

    private FormBindingImpl(View root, Object[] views) {
        super(null, root, (TeviButton) views[1], (TeviButton) views[2], (TeviButtonSolidMain) views[3],
                (TextInputEditText) views[4], (TextInputEditText) views[5], (TextInputLayout) views[6],
                (TextInputLayout) views[7], (DsAppBar) views[8], (MaterialTextView) views[9],
                (MaterialTextView) views[10], (MaterialTextView) views[11], (MaterialTextView) views[12]);
        root.setTag(null);
        y(root);
        p();
    }

    @Override
    public void h() {
    }

    @Override
    public boolean n() {
        return false;
    }

    @Override
    public void p() {
        u();
    }

    @Override
    public boolean s(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public boolean z(int variableId, Object variable) {
        return false;
    }
}
