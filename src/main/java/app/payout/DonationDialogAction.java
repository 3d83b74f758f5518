/*
 * A no-argument callback for the donation settings fragment whose behavior depends on the action
 * code. Code 0 opens the donation form with a save handler, and any other code opens the analytics
 * dialog. Both dialogs are shown through the fragment's child fragment manager.
 */
package app.payout;

import app.analytics.AnalyticsFragment;
import app.donation.ui.DonationFormFragment2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DonationDialogAction implements Function0 {
    public final int action;
    public final SpaceDonationSettingsFragment fragment;

    public DonationDialogAction(SpaceDonationSettingsFragment donationFragment, int action) {
        this.action = action;
        this.fragment = donationFragment;
    }

    @Override
    public final Object invoke() {
        SpaceDonationSettingsFragment donationFragment = this.fragment;
        switch (this.action) {
            case 0:
                int formInitialValue = SpaceDonationSettingsFragment.INITIAL_VALUE;
                donationFragment.getClass();
                DonationFormFragment2 donationFormFragment2 = new DonationFormFragment2(null);
                // On save, the form passes its result to DonationSettingCallback with action 0,
                // which forwards it to handleDonationSetting.
                donationFormFragment2.setOnSave(new DonationSettingCallback(donationFragment, 0));
                // The form is shown under tag "s". PayoutClickListener checks that same tag and
                // skips its notice dialog while a fragment with it exists.
                donationFormFragment2.showSafely(donationFragment.getChildFragmentManager(), "s");
                return Unit.INSTANCE;
            default:
                int analyticsInitialValue = SpaceDonationSettingsFragment.INITIAL_VALUE;
                donationFragment.getClass();
                new AnalyticsFragment().show(donationFragment.getChildFragmentManager());
                return Unit.INSTANCE;
        }
    }
}
