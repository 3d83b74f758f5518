/*
 * Bundles two no-argument actions for the phone number fragment behind one Function0, picked by
 * mode. Mode 0 returns the parent fragment, or the fragment itself when there is none. Any other
 * mode hands a new PhoneErrorCoroutine to ViewModelUtils.launchScoped and returns Unit at once.
 */
package identification;

import androidx.fragment.app.Fragment;

import com.drasavio.android.ui.account.menu.identification.IdentificationInputPhoneNumberFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.lifecycle.ViewModelUtils;

public final
class IdentificationPhoneFragmentFunction implements Function0 {
    public final int mode;
    public final IdentificationInputPhoneNumberFragment fragment;

    public IdentificationPhoneFragmentFunction(IdentificationInputPhoneNumberFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        IdentificationInputPhoneNumberFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                Fragment parentFragment = fragment.getParentFragment();
                return parentFragment != null ? parentFragment : fragment;
            }

            default: {
                // The coroutine is given a null continuation; its create method makes the instance
                // that actually runs, so this one only carries the fragment.
                ViewModelUtils.launchScoped(fragment, new PhoneErrorCoroutine(fragment, null));
                return Unit.INSTANCE;
            }
        }
    }
}
