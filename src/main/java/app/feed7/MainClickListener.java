/*
 * A click handler for the viewer home fragment whose mode picks one action. The actions are
 * selecting the discover tab, setting a feed flag, opening notification settings, and showing the
 * wallet, search, system notification or purchase sheet. Any mode above 6 clears the feed view
 * model's popup campaign. Each branch uses only the fragment passed at construction.
 */
package app.feed7;

import android.view.View;

import com.google.android.material.navigation.NavigationBarView;
import com.drasavio.android.R;
import com.drasavio.android.model.BalanceModel;
import com.drasavio.android.ui.inbox.SystemNotificationDialogFragment;

import app.callbacks.ActionInvoker;
import app.channels.SearchFragment;
import app.feature.helpers.AppHelpers;
import app.premium.PremiumDialogFragment;
import app.lifecycle.ViewModelUtils;
import app.wallet.WalletUtils;

public final class MainClickListener implements View.OnClickListener {
    public final int mode;
    public final ViewerHomeFragment fragment;
    public MainClickListener(ViewerHomeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                ViewerHomeFragment viewerHomeFragment = this.fragment;
                int i = ViewerHomeFragment.DEFAULT_POSITION;
                try {
                    // The bottom navigation may be absent. Any exception from selecting the tab is
                    // logged instead of reaching the click dispatcher.
                    NavigationBarView navigationBarView = viewerHomeFragment.getBottomNavigation();
                    if (navigationBarView != null) {
                        navigationBarView.setSelectedItemId(R.id.nav_discover);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 1: {
                ViewerHomeFragment viewerHomeFragment2 = this.fragment;
                int i2 = ViewerHomeFragment.DEFAULT_POSITION;
                // Sets flag index 3 on the feed view model to true.
                viewerHomeFragment2.getFeedViewModel().setFlag(3, Boolean.TRUE);
                break;
            }
            case 2: {
                ViewerHomeFragment viewerHomeFragment3 = this.fragment;
                int i3 = ViewerHomeFragment.DEFAULT_POSITION;
                // requireContext throws if the fragment is no longer attached, so this mode needs
                // an attached fragment.
                AppHelpers.openNotificationSettings(viewerHomeFragment3.requireContext());
                break;
            }
            case 3:
            {
                final ViewerHomeFragment viewerHomeFragment4 = this.fragment;
                final int i4 = ViewerHomeFragment.DEFAULT_POSITION;
                // The wallet sheet is shown through the child fragment manager, which ties it to
                // this fragment's lifecycle.
                WalletUtils.Companion.newSpaceFragment(null, null, false, new ActionInvoker(20)).showSafely(viewerHomeFragment4.getChildFragmentManager());
                break;
            }
            case 4:
            {
                final ViewerHomeFragment viewerHomeFragment5 = this.fragment;
                final int i6 = ViewerHomeFragment.DEFAULT_POSITION;
                new SearchFragment().showSafely(viewerHomeFragment5.getChildFragmentManager());
                break;
            }
            case 5:
            {
                final ViewerHomeFragment viewerHomeFragment6 = this.fragment;
                final int i7 = ViewerHomeFragment.DEFAULT_POSITION;
                new SystemNotificationDialogFragment().showSafely(viewerHomeFragment6.getChildFragmentManager());
                break;
            }
            case 6:
            {
                final ViewerHomeFragment viewerHomeFragment7 = this.fragment;
                final int i8 = ViewerHomeFragment.DEFAULT_POSITION;
                // The purchase sheet gets the "post_list" source and the current balance,
                // formatted from the view model's balance flow. A completed purchase reaches
                // PurchaseCallback mode 0, which refreshes the ads cache.
                ViewModelUtils.openPurchaseSheet(viewerHomeFragment7, "post_list", ((BalanceModel) viewerHomeFragment7.getViewModel().getBalanceStateFlow().getValue()).formatMoney(), null, null, new PurchaseCallback(viewerHomeFragment7, 0), null, null, null, null, null, 1004);
                break;
            }
            default: {
                ViewerHomeFragment viewerHomeFragment8 = this.fragment;
                int i9 = ViewerHomeFragment.DEFAULT_POSITION;
                viewerHomeFragment8.getFeedViewModel().popupCampaign.setValue(null);
                break;
            }
        }
    }
}
