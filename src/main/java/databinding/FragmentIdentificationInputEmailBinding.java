/*
 * Holds the email step's toolbar, its email input and the continue button, set once from the
 * constructor or from bind's lookups by id. The binding has no variables and observes no fields,
 * so it writes nothing to these views. Reading the typed email and handling the button are left to
 * the code that holds the fields.
 */
package databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;
import androidx.databinding.n_2;
import com.drasavio.android.R;

/**
 * Binding of fragment_kyc_input_email_address, the email address screen of the identity verification flow: the views the screen reads.
 * No mapper case builds it yet; bind(root) looks the views up by id.
 */
public final class FragmentIdentificationInputEmailBinding extends n_2 {

    public final DsAppBar toolbar;
    public final AppCompatEditText inputEmail;
    public final TeviButtonSolidMain btnContinue;

    public FragmentIdentificationInputEmailBinding(Object bindingComponent, View root, DsAppBar toolbar, AppCompatEditText inputEmail, TeviButtonSolidMain btnContinue) {
        super(0, root, bindingComponent);
        this.toolbar = toolbar;
        this.inputEmail = inputEmail;
        this.btnContinue = btnContinue;
    }

    /**
     * Passes a null binding component, with the lookups in the constructor's order of toolbar,
     * email input, continue button. A lookup that finds no view gives a null field.
     */
    public static FragmentIdentificationInputEmailBinding bind(View root) {
        return new FragmentIdentificationInputEmailBinding(null, root, root.findViewById(R.id.toolbar), root.findViewById(R.id.input_email), root.findViewById(R.id.btn_continue));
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

    /**
     * Returns false for every field change, as the binding observes no field that could change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
