/*
 * Routes clicks on the phone number screen by mode: 0 navigates up, and any other value opens a
 * SelectCountryCodeDialog. The dialog gets the fragment's countries and the current selection. It
 * reports back through a PhoneNumberCallback in mode 1 bound to the same fragment.
 */
package identification;

import android.view.View;

import com.drasavio.android.model.Country;
import com.drasavio.android.ui.account.menu.identification.IdentificationInputPhoneNumberFragment;

import com.drasavio.android.ui.account.supports.SelectCountryCodeDialog;

public final
class PhoneCountryClickListener implements View.OnClickListener {
    public final int mode;
    public final IdentificationInputPhoneNumberFragment fragment;

    public PhoneCountryClickListener(IdentificationInputPhoneNumberFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        IdentificationInputPhoneNumberFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                fragment.navigateUp();
                break;
            }

            default: {
                Country country = fragment.getSelectedCountry();
                // With no selected country the click does nothing, so the dialog always opens with
                // a current country. It is shown on the child fragment manager under a fixed tag.
                if (country != null) new SelectCountryCodeDialog(
                        new PhoneNumberCallback(fragment, 1), fragment.getCountries(), country)
                        .show(fragment.getChildFragmentManager(), "SelectCountryCodeDialog");
            }
        }
    }
}
