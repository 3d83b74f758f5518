/*
 * Handles clicks on the profile fragment, with the action chosen by index. Index 0 opens the
 * currency settings dialog in the fragment's child manager. Any other index shows a notice dialog
 * whose action is FragmentActionRunner case 1.
 */
package app.account;

import android.view.View;

import com.drasavio.android.R;

import exchangedialog.CurrencySettingsFragment;

import app.base.BaseFragment;

public final class ClickActionListener implements View.OnClickListener {
    public final int index;
    public final ProfileMainFragment host;

    public ClickActionListener(ProfileMainFragment profileMainFragment, int i) {
        this.index = i;
        this.host = profileMainFragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileMainFragment profileMainFragment = this.host;
        switch (this.index) {
            case 0: {
                int i = ProfileMainFragment.INITIAL_STATE;
                DashboardKeyProvider dashboardKeyProvider = new DashboardKeyProvider(0);
                CurrencySettingsFragment currencySettingsFragment = new CurrencySettingsFragment();
                // DashboardKeyProvider case 0 only returns Unit, so destroying the dialog triggers
                // no further work.
                currencySettingsFragment.setOnDestroyCallback((kotlin.jvm.functions.Function0) dashboardKeyProvider);
                // Using the child fragment manager scopes the dialog to the profile fragment, and
                // the tag identifies it within that manager.
                currencySettingsFragment.showDialog(profileMainFragment.getChildFragmentManager(), "ExchangeCurrencyDialogFragment");
                return;
            }
            default: {
                int i = ProfileMainFragment.INITIAL_STATE;
                // The action passed here is FragmentActionRunner with index 1, which launches the
                // account refresh when the dialog's action runs.
                profileMainFragment.showDialog(profileMainFragment.getString(R.string.hold_on_just_a_moment), profileMainFragment.getString(R.string.our_server_is_currently_processing), profileMainFragment.getString(R.string.report), new FragmentActionRunner(profileMainFragment, 1), null);
                return;
            }
        }
    }
}
