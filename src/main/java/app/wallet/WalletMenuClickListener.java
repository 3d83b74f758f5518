/*
 * A click listener shared by the wallet screen's menu entries and bound to a WalletFragment. The
 * int given at construction picks which of seven actions onClick performs. It can show a tips
 * dialog, dismiss the wallet, start loading payout options through the WithdrawViewModel, or open
 * payout history or payout options. It can also open one of two transaction history screens, or
 * open the currency settings dialog. Every dialog it opens is shown on the fragment's child
 * fragment manager.
 */
package app.wallet;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.drasavio.android.R;

import app.base.BaseViewModel;
import app.base.dialog.InfoMessageDialogFragment;
import app.dialogs.FlagSettingFunction;
import exchangedialog.CurrencySettingsFragment;

public final class WalletMenuClickListener implements View.OnClickListener {
    public final int $primaryMethodLabelResId;
    public final WalletFragment this$0;

    public WalletMenuClickListener(WalletFragment walletFragment, int i) {
        this.$primaryMethodLabelResId = i;
        this.this$0 = walletFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WalletFragment fragment = this.this$0;
        switch (this.$primaryMethodLabelResId) {
            case 0:
                int i = WalletFragment.defaultFlag;
                String string = fragment.getResources().getString(R.string.tips_for_withdrawal);
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                int flag = InfoMessageDialogFragment.DEFAULT_VALUE;
                // The tag "s" keeps a second tap from stacking another tips dialog while one is
                // already attached.
                if (childFragmentManager.findFragmentByTag("s") == null) {
                    new InfoMessageDialogFragment(string, null).show(fragment.getChildFragmentManager(), "s");
                    return;
                }
                return;
            case 1:
                int i2 = WalletFragment.defaultFlag;
                // Case 1 closes the wallet fragment itself.
                fragment.dismissAllowingStateLoss();
                return;
            case 2:
                int i3 = WalletFragment.defaultFlag;
                WithdrawViewModel viewModel = fragment.getViewModel();
                // The loader receives three callbacks: WalletCallback with selectors 0 and 1, and
                // a PayoutRequestAutoOpenAction with selector 0, which starts the country fetch
                // when called.
                PayoutRequestAutoOpenAction payoutRequestAutoOpenAction = new PayoutRequestAutoOpenAction(fragment, 0);
                WalletCallback walletCallback = new WalletCallback(fragment, 0);
                WalletCallback secondWalletCallback = new WalletCallback(fragment, 1);
                viewModel.getClass();
                // Loading starts through launchInBackground in a scope made by
                // createViewModelScope for the same view model.
                BaseViewModel.launchInBackground(viewModel, BaseViewModel.createViewModelScope(viewModel, false, null, null, 63), null, new PayoutOptionsLoader(viewModel, walletCallback, payoutRequestAutoOpenAction, secondWalletCallback), 3);
                return;
            case 3:
                int i4 = WalletFragment.defaultFlag;
                new PayoutHistoryFragment().show(fragment.getChildFragmentManager());
                return;
            case 4:
                int i5 = WalletFragment.defaultFlag;
                new PayoutOptionsFragment().show(fragment.getChildFragmentManager());
                return;
            case 5:
                int i6 = WalletFragment.defaultFlag;
                (((Boolean) fragment.getViewModel().loading.getValue()).booleanValue()
                        ? new TransactionHistoryListFragment()
                        : new TransactionHistoryFragment())
                        .show(fragment.getChildFragmentManager());
                return;
            default:
                int i7 = WalletFragment.defaultFlag;
                FlagSettingFunction onDismiss = new FlagSettingFunction(28);
                CurrencySettingsFragment currencySettingsFragment = new CurrencySettingsFragment();
                // The FlagSettingFunction is registered as the currency dialog's destroy callback,
                // so it runs when that dialog is destroyed.
                currencySettingsFragment.setOnDestroyCallback(onDismiss);
                currencySettingsFragment.showDialog(fragment.getChildFragmentManager(), "ExchangeCurrencyDialogFragment");
                return;
        }
    }
}
