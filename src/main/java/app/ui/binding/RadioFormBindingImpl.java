package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;
import androidx.appcompat.widget.AppCompatEditText;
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
        this(root, mapBindings(null, root, 5, null, null));
    }

    private RadioFormBindingImpl(View root, Object[] views) {
        super(null, root, (TeviButton) views[1], (AppCompatEditText) views[2], (RadioGroup) views[3],
                (DsAppBar) views[4]);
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
        if (61 == variableId) {
            viewModel = (FormViewModel) variable;
            return true;
        }
        return false;
    }
}
