/*
 * Holds the six views of the code verification step: the toolbar, three texts, the pin entry and
 * the resend button. They are fixed at construction, either from the arguments or, through bind,
 * from lookups by id in the inflated root. There is no variable and no watched field, so
 * setVariable and onFieldChange refuse everything and executeBindings writes nothing. The binding
 * itself never changes what these views show.
 */
package databinding;

import android.view.View;
import com.drasavio.commoncomponents.button.TeviButtonText;
import com.drasavio.commoncomponents.pinview.PinView;
import com.drasavio.ds.components.DsAppBar;
import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.n_2;
import com.drasavio.android.R;

/**
 * Binding of fragment_identification_verification_code_kyc, the code verification screen of the identity verification flow: the views the screen reads.
 * No mapper case builds it yet; bind(root) looks the views up by id.
 */
public final class FragmentIdentificationCodeVerificationBinding extends n_2 {

    public final DsAppBar toolbar;
    public final MaterialTextView tvTitle;
    public final MaterialTextView tvDescription;
    public final MaterialTextView tvTarget;
    public final PinView pinView;
    public final TeviButtonText btnResend;

    public FragmentIdentificationCodeVerificationBinding(Object bindingComponent, View root, DsAppBar toolbar, MaterialTextView tvTitle, MaterialTextView tvDescription, MaterialTextView tvTarget, PinView pinView, TeviButtonText btnResend) {
        super(0, root, bindingComponent);
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
        this.tvTarget = tvTarget;
        this.pinView = pinView;
        this.btnResend = btnResend;
    }

    /**
     * The lookups follow the constructor's parameter order: toolbar, title, description, target,
     * pin view, resend. A view added here must take the same place in both lists. An id the layout
     * lacks leaves its field null.
     */
    public static FragmentIdentificationCodeVerificationBinding bind(View root) {
        return new FragmentIdentificationCodeVerificationBinding(null, root, root.findViewById(R.id.toolbar), root.findViewById(R.id.tv_title), root.findViewById(R.id.tv_description), root.findViewById(R.id.tv_target), root.findViewById(R.id.pin_view), root.findViewById(R.id.btn_resend));
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Only requests a rebind. Since no bindings are ever pending and executeBindings is empty,
     * that pass changes no view.
     */
    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
