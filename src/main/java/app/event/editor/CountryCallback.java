/*
 * Single-argument callback bound to a CountrySettingsFragment. Type 0 ignores its argument and
 * refreshes the confirm button. Other types treat the argument as a String and launch a
 * PostEventIdContinuation with it in the view model's lifecycle scope.
 */
package app.event.editor;

import app.base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CountryCallback implements Function1 {
    public final int type;
    public final CountrySettingsFragment owner;

    public CountryCallback(CountrySettingsFragment countrySettingsFragment, int type) {
        this.type = type;
        this.owner = countrySettingsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        CountrySettingsFragment countrySettingsFragment = this.owner;
        switch (this.type) {
            case 0:
                countrySettingsFragment.updateConfirmButton();
                return Unit.INSTANCE;
            default:
                EventSettingViewModel viewModel = countrySettingsFragment.getViewModel();
                // The argument must be a String or null, otherwise the cast throws
                // ClassCastException before anything is launched.
                BaseViewModel.launchInLifecycleScope(viewModel, viewModel, new PostEventIdContinuation(viewModel, (String) obj, null));
                return Unit.INSTANCE;
        }
    }
}
