package identification;

import com.drasavio.android.model.Country;
import com.drasavio.android.ui.account.menu.identification.IdentificationInputPhoneNumberFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The phone screen's country callback: kind 1 takes the country picked in the code dialog, keeps it
 * on the screen and in the shared view model, and shows its code and flag.
 */
public final class PhoneNumberCallback implements Function1 {
    public final IdentificationInputPhoneNumberFragment fragment;
    public final int kind;

    public PhoneNumberCallback(IdentificationInputPhoneNumberFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Country country = (Country) obj;
        fragment.setSelectedCountry(country);
        fragment.getViewModel().setCountry(country);
        fragment.updateCountryView(country);
        return Unit.INSTANCE;
    }
}
