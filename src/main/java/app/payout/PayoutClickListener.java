/*
 * Handles clicks in the donation settings fragment, with one behavior per action code given at
 * construction. Codes 0, 3 and 4 open the wallet (set to go to the payout request), the cash-out
 * screen and the fee screen. Code 1 loads channel info in the background, and code 2 fetches the
 * donation setting, sending a 404 error to the info dialog. Any other code builds a bulleted
 * notice from four string resources and shows it in an info dialog, unless a fragment tagged "s"
 * already exists.
 */
package app.payout;

import kotlin.collections.CollectionsKt;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.action.UiActionCallback;
import app.base.BaseViewModel;
import app.base.dialog.InfoMessageDialogFragment;
import app.cashout.ui.CashOutFragment;
import app.creator.earnings.SpendMoneyFeeFragment;
import app.wallet.WalletFragment;

import java.util.Iterator;
import java.util.List;


public final class PayoutClickListener implements View.OnClickListener {
    public final int action;
    public final SpaceDonationSettingsFragment fragment;

    public PayoutClickListener(SpaceDonationSettingsFragment donationFragment, int action) {
        this.action = action;
        this.fragment = donationFragment;
    }

    @Override
    public final void onClick(View view) {
        SpaceDonationSettingsFragment donationFragment = this.fragment;
        switch (this.action) {
            case 0:
                int walletInitialValue = SpaceDonationSettingsFragment.INITIAL_VALUE;
                WalletFragment walletFragment = new WalletFragment();
                Bundle bundle = new Bundle();
                // The arguments are set before show so the wallet has them when it is created.
                bundle.putBoolean("KEY_GO_TO_PAYOUT_REQUEST", true);
                bundle.putBoolean("KEY_FROM_STAR", false);
                walletFragment.setArguments(bundle);
                walletFragment.show(donationFragment.getChildFragmentManager());
                return;
            case 1:
                int channelInitialValue = SpaceDonationSettingsFragment.INITIAL_VALUE;
                // Reads the view model from the fragment's donationViewModel holder.
                PayoutViewModel payoutViewModel = (PayoutViewModel) donationFragment.donationViewModel.getValue();
                UiActionCallback uiActionCallback = new UiActionCallback(donationFragment, 11);
                payoutViewModel.getClass();
                // Launches LoadChannelInfo in a scope built from the view model, and its result
                // goes to a UiActionCallback bound to the fragment.
                BaseViewModel.launchInBackground(payoutViewModel, BaseViewModel.createViewModelScope(payoutViewModel, false, null, null, 63), null, new LoadChannelInfo(payoutViewModel, uiActionCallback, null), 3);
                return;
            case 2:
                int settingInitialValue = SpaceDonationSettingsFragment.INITIAL_VALUE;
                PayoutViewModel payoutViewModel2 = (PayoutViewModel) donationFragment.donationViewModel.getValue();
                // Callback 1 becomes the scope's error handler through NotFoundErrorSuspend, so
                // only a 404 opens the info dialog. Callback 2 receives the fetched setting and
                // forwards it to handleDonationSetting.
                DonationSettingCallback donationSettingCallback = new DonationSettingCallback(donationFragment, 1);
                DonationSettingCallback donationSettingCallback2 = new DonationSettingCallback(donationFragment, 2);
                payoutViewModel2.getClass();
                BaseViewModel.launchInBackground(payoutViewModel2, BaseViewModel.createViewModelScope(payoutViewModel2, false, new NotFoundErrorSuspend(donationSettingCallback, null), null, 47), null, new FetchDonationSettingKt(payoutViewModel2, donationSettingCallback2, null), 3);
                return;
            case 3:
                int cashOutInitialValue = SpaceDonationSettingsFragment.INITIAL_VALUE;
                new CashOutFragment().show(donationFragment.getChildFragmentManager());
                return;
            case 4:
                int feeInitialValue = SpaceDonationSettingsFragment.INITIAL_VALUE;
                new SpendMoneyFeeFragment().show(donationFragment.getChildFragmentManager());
                return;
            default:
                int noticeInitialValue = SpaceDonationSettingsFragment.INITIAL_VALUE;
                // The notice is built from four string resources in a fixed order.
                List lines = CollectionsKt.listOf(new String[]{donationFragment.getString(2132020692), donationFragment.getString(2132020694), donationFragment.getString(2132020691), donationFragment.getString(2132020685)});
                // Bulleted list with a blank line between entries
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                Iterator it = lines.iterator();
                int index = 0;
                while (it.hasNext()) {
                    int nextIndex = index + 1;
                    // The index starts at 0 and only goes up, so this branch runs unless the
                    // counter overflows, in which case it throws.
                    if (index >= 0) {
                        String str = (String) it.next();
                        spannableStringBuilder.append("• ");
                        spannableStringBuilder.append((CharSequence) str);
                        // The separator goes after every entry except the last; four entries give
                        // three blank-line gaps and no trailing newline.
                        if (index < CollectionsKt.getLastIndex(lines)) {
                            spannableStringBuilder.append("\n\n");
                        }
                        index = nextIndex;
                    } else {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                }
                // Only the plain text of the builder reaches the dialog.
                String string = spannableStringBuilder.toString();
                String string2 = donationFragment.getString(2132020684);
                FragmentManager childFragmentManager = donationFragment.getChildFragmentManager();
                int dialogInitialValue = InfoMessageDialogFragment.DEFAULT_VALUE;
                // Checking tag "s" first stops a second dialog from stacking on repeated taps. The
                // donation form also uses tag "s", so the notice is not shown while the form is
                // open.
                if (childFragmentManager.findFragmentByTag("s") == null) {
                    new InfoMessageDialogFragment(string, string2).show(donationFragment.getChildFragmentManager(), "s");
                    return;
                }
                return;
        }
    }
}
