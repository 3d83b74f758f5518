/*
 * Keeps the phone number screen's views in final fields: the app bar, the country row with its
 * flag and code, the phone field and the send button. bind finds each of the six by id under the
 * root and hands them to the constructor, which only stores them. There is no variable or observed
 * field, so the overrides below do no binding work and the screen updates these views directly.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;
import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.n_2;
import com.drasavio.android.R;

/**
 * Binding of fragment_identification_input_phone_number_kyc, the phone number screen of the identity verification flow: the views the screen reads.
 * No mapper case builds it yet; bind(root) looks the views up by id.
 */
public final class FragmentIdentificationInputPhoneNumberBinding extends n_2 {

    public final DsAppBar toolbar;
    public final LinearLayout layoutCountry;
    public final AppCompatImageView ivCountryFlag;
    public final MaterialTextView tvCountryCode;
    public final AppCompatEditText inputPhone;
    public final TeviButtonSolidMain btnSend;

    public FragmentIdentificationInputPhoneNumberBinding(Object bindingComponent, View root, DsAppBar toolbar, LinearLayout layoutCountry, AppCompatImageView ivCountryFlag, MaterialTextView tvCountryCode, AppCompatEditText inputPhone, TeviButtonSolidMain btnSend) {
        // There are no observable fields, so the views change only through direct calls.
        super(0, root, bindingComponent);
        this.toolbar = toolbar;
        this.layoutCountry = layoutCountry;
        this.ivCountryFlag = ivCountryFlag;
        this.tvCountryCode = tvCountryCode;
        this.inputPhone = inputPhone;
        this.btnSend = btnSend;
    }

    /**
     * Each lookup gives null when the root has no view with that id, and the constructor stores
     * whatever it receives without checking.
     */
    public static FragmentIdentificationInputPhoneNumberBinding bind(View root) {
        return new FragmentIdentificationInputPhoneNumberBinding(null, root, root.findViewById(R.id.toolbar), root.findViewById(R.id.layout_country), root.findViewById(R.id.iv_country_flag), root.findViewById(R.id.tv_country_code), root.findViewById(R.id.input_phone), root.findViewById(R.id.btn_send));
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Only calls requestRebind; this binding has no dirty flags for it to set.
     */
    @Override
    public void invalidateAll() {
        requestRebind();
    }

    /**
     * Returns false for any field id, as nothing in this binding is observed.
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
