package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.n_2;
import app.report.FormViewModel;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.ds.components.DsAppBar;

/**
 * Binding of fragment_report, the report dialog (ReportDialogFragment). The root is slot 0 and
 * the views the superclass holds carry the tags binding_1 to binding_4, in its constructor's
 * order; none has a binding expression, so the screen sets them itself. Variable 61 is the
 * screen's view model, as the base fragment sets it.
 */
public final class RadioFormBindingImpl extends RadioFormBinding {

    public RadioFormBindingImpl(View root) {
        this(root, n_2.r(root, 5, null, null));
    }

    private RadioFormBindingImpl(View root, Object[] views) {
        super(null, root, (TeviButton) views[1], (AppCompatEditText) views[2], (RadioGroup) views[3],
                (DsAppBar) views[4]);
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
        if (61 == variableId) {
            viewModel = (FormViewModel) variable;
            return true;
        }
        return false;
    }
}
