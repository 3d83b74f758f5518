/*
 * Click listener for buttons of the home fragment, where type picks the action. It can emit an
 * event, open notification settings, or show one of several dialogs or sheets through the
 * fragment's child fragment manager. The default branch reads the current balance and opens a
 * purchase sheet that reports back through ConversationCallback.
 */
package app.space2;

import android.view.View;

import app.channels.SearchFragment;
import app.feature.helpers.AppHelpers;
import app.premium.PremiumDialogFragment;

import app.wallet.WalletUtils;
import app.lifecycle.ViewModelUtils;

import com.drasavio.android.model.BalanceModel;
import com.drasavio.android.ui.inbox.SystemNotificationDialogFragment;

public final class InboxClickListener implements View.OnClickListener {
    public final int type;
    public final HomeFragment owner;

    public InboxClickListener(HomeFragment homeFragment, int n) {
        this.type = n;
        this.owner = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = this.owner;
        switch (this.type) {
            case 0: {
                int n = HomeFragment.DEFAULT_FLAG;
                homeFragment.getEventViewModel().emitEvent(3, Boolean.TRUE);
                break;
            }
            case 1: {
                int n = HomeFragment.DEFAULT_FLAG;
                AppHelpers.openNotificationSettings(homeFragment.requireContext());
                break;
            }
            case 2: {
                int n = HomeFragment.DEFAULT_FLAG;
                int n1 = PremiumDialogFragment.DEFAULT_INDEX;
                // Type 2 passes a callback that only returns Unit, so this branch does nothing
                // with anything the sheet reports through it.
                WalletUtils.newSpaceFragment(null, null, false, () -> kotlin.Unit.INSTANCE).show(homeFragment.getChildFragmentManager());
                break;
            }
            case 3: {
                int n = HomeFragment.DEFAULT_FLAG;
                SearchFragment searchFragment = new SearchFragment();
                searchFragment.show(homeFragment.getChildFragmentManager());
                break;
            }
            case 4: {
                int n = HomeFragment.DEFAULT_FLAG;
                SystemNotificationDialogFragment systemNotificationDialogFragment = new SystemNotificationDialogFragment();
                systemNotificationDialogFragment.show(homeFragment.getChildFragmentManager());
                break;
            }
            default: {
                int n = HomeFragment.DEFAULT_FLAG;

                HomeFragment homeFragment2 = this.owner;
                // Reads the balance flow's current value directly, so the flow must already hold a
                // BalanceModel. A null value throws NullPointerException at formatMoney.
                String formattedValue = ((BalanceModel) homeFragment2.getCampaignViewModel().getBalanceStateFlow().getValue()).formatMoney();

                // Opens the purchase sheet tagged "following" with the formatted balance, and
                // ConversationCallback variant 0 receives its result.
                ViewModelUtils.openPurchaseSheet(homeFragment2, "following", formattedValue, null, null,
                        new ConversationCallback(homeFragment2, 0), null, null, null, null, null, 1004);

                break;
            }
        }
    }
}
