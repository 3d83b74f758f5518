/*
 * A one-argument callback for the donation settings fragment with behavior chosen by the action
 * code. Code 0, and any code other than 0 or 1, passes a donation setting model to
 * handleDonationSetting. Code 1 takes a boolean and opens the donation info dialog only when that
 * boolean is false.
 */
package app.payout;

import app.donation.ui.DonationInfoFragment;

import com.drasavio.android.model.DonationSettingModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DonationSettingCallback implements Function1 {
    public final int action;
    public final SpaceDonationSettingsFragment fragment;

    public DonationSettingCallback(SpaceDonationSettingsFragment donationFragment, int action) {
        this.action = action;
        this.fragment = donationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        SpaceDonationSettingsFragment donationFragment = this.fragment;
        switch (this.action) {
            case 0:
                DonationSettingModel donationSettingModel = (DonationSettingModel) obj;
                int submitInitialValue = SpaceDonationSettingsFragment.INITIAL_VALUE;
                donationFragment.handleDonationSetting(donationSettingModel);
                return Unit.INSTANCE;
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int infoInitialValue = SpaceDonationSettingsFragment.INITIAL_VALUE;
                // Only false opens the dialog. NotFoundErrorSuspend sends false when a request
                // fails with error code 404.
                if (!booleanValue) {
                    donationFragment.getClass();
                    DonationInfoFragment donationInfoFragment = new DonationInfoFragment();
                    // Dismissing the info dialog runs DonationDialogAction with action 0, which
                    // opens the donation form, so a 404 leads from the info dialog on to the form.
                    donationInfoFragment.onDismiss = new DonationDialogAction(donationFragment, 0);
                    donationInfoFragment.showSafely(donationFragment.getChildFragmentManager(), "o");
                }
                return Unit.INSTANCE;
            // Codes other than 0 and 1 behave like 0. PayoutClickListener uses code 2 to receive
            // the fetched setting.
            default:
                DonationSettingModel donationSettingModel2 = (DonationSettingModel) obj;
                int settingInitialValue = SpaceDonationSettingsFragment.INITIAL_VALUE;
                donationFragment.handleDonationSetting(donationSettingModel2);
                return Unit.INSTANCE;
        }
    }
}
