/*
 * A no-argument callback tied to a WalletFragment whose construction-time int chooses the action.
 * Case 0 starts FetchMyCountryCoroutine in a scope built from the fragment's WithdrawViewModel,
 * handing it a WalletCallback with selector 2. Any other value reads the fragment's arguments and,
 * when KEY_GO_TO_PAYOUT_REQUEST is true, simulates a tap on the withdraw menu.
 */
package app.wallet;

import android.os.BaseBundle;
import android.view.View;

import app.base.BaseViewModel;
import app.ui.binding.SettingsScreenBinding3;
import app.ui.helpers.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class PayoutRequestAutoOpenAction implements Function0 {
    public final int $primaryMethodLabelResId;
    public final WalletFragment this$0;

    public PayoutRequestAutoOpenAction(WalletFragment walletFragment, int i) {
        this.$primaryMethodLabelResId = i;
        this.this$0 = walletFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        WalletFragment walletFragment = this.this$0;
        switch (this.$primaryMethodLabelResId) {
            case 0:
                int i = WalletFragment.defaultFlag;
                WithdrawViewModel viewModel = walletFragment.getViewModel();
                WalletCallback walletCallback = new WalletCallback(walletFragment, 2);
                viewModel.getClass();
                // launch uses an empty context and default start, so the coroutine is scheduled
                // immediately in the scope from createViewModelScope.
                BuildersKt.launch(BaseViewModel.createViewModelScope(viewModel, false, null, null, 63), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchMyCountryCoroutine(viewModel, walletCallback, null));
                return Unit.INSTANCE;
            default:
                int i2 = WalletFragment.defaultFlag;
                BaseBundle arguments = walletFragment.getArguments();
                // Missing arguments give null, which toBooleanOrFalse turns into false, so nothing
                // is clicked; an absent key also reads as false through getBoolean's default.
                if (AppUtils.toBooleanOrFalse((Boolean) (arguments != null ? Boolean.valueOf(arguments.getBoolean("KEY_GO_TO_PAYOUT_REQUEST")) : null))) {
                    SettingsScreenBinding3 binding = (SettingsScreenBinding3) walletFragment.getBinding();
                    View view = binding.withdrawMenu;
                    // performClick runs the withdraw menu's own click listener, so the flow starts
                    // as if the user tapped it; a null view skips this.
                    if (view != null) {
                        view.performClick();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
