package app.ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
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
        this(root, mapBindings(null, root, 5, null, null));
    }

    private FormBinding10Impl(View root, Object[] views) {
        super(null, root,
                (TeviButtonSolidMain) views[1],
                (AppCompatEditText) views[2],
                (DsAppBar) views[3],
                (MaterialTextView) views[4]);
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
