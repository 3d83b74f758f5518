/*
 * Click handler for the country settings dialog. On type 0 it copies the current value of the view
 * model's selectedCountriesFlow into one of two model lists, chosen by the fragment's selectAll
 * flag, and then dismisses the dialog. Any other type only dismisses.
 */
package app.event.editor;

import android.view.View;

import java.util.Collection;

public final class ApplyFilterClickListener implements View.OnClickListener {
    public final int type;
    public final CountrySettingsFragment owner;

    public ApplyFilterClickListener(CountrySettingsFragment countrySettingsFragment, int type) {
        this.type = type;
        this.owner = countrySettingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CountrySettingsFragment countrySettingsFragment = this.owner;
        switch (this.type) {
            case 0:
                // When selectAll is false the flow's value replaces countryModels, and when it is
                // true it replaces selectedCountryModels instead. Clearing first makes this a
                // replacement rather than an append.
                if (!countrySettingsFragment.selectAll) {
                    countrySettingsFragment.getViewModel().countryModels.clear();
                    countrySettingsFragment.getViewModel().countryModels.addAll((Collection) countrySettingsFragment.getViewModel().selectedCountriesFlow.getValue());
                } else {
                    countrySettingsFragment.getViewModel().selectedCountryModels.clear();
                    countrySettingsFragment.getViewModel().selectedCountryModels.addAll((Collection) countrySettingsFragment.getViewModel().selectedCountriesFlow.getValue());
                }
                // The state-loss-tolerant dismiss does not throw when the click arrives after the
                // host has saved its state.
                countrySettingsFragment.dismissAllowingStateLoss();
                return;
            default:
                countrySettingsFragment.dismissAllowingStateLoss();
                return;
        }
    }
}
