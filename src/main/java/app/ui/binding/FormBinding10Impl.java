package app.ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.n_2;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of form_binding_10, the collections sheet (app.collections2.CollectionsBottomSheet). The
 * root is slot 0 and the views the superclass holds carry the tags binding_1 to binding_4, in its
 * constructor's order; none has a binding expression, so the screen sets them itself.
 */
public final class FormBinding10Impl extends FormBinding10 {

    public FormBinding10Impl(View root) {
        this(root, n_2.r(root, 5, null, null));
    }

    private FormBinding10Impl(View root, Object[] views) {
        super(null, root,
                (TeviButtonSolidMain) views[1],
                (AppCompatEditText) views[2],
                (DsAppBar) views[3],
                (MaterialTextView) views[4]);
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
