/*
 * No-argument callback bound to a BalanceFragment, where the type chosen at construction selects
 * one of five actions. Types 0, 1 and 3 launch a coroutine block on the fragment through
 * ViewModelUtils.launch. Type 2 resets the fragment and reports the member count before closing
 * it. Any other type opens the purchase sheet with the current balance text.
 */
package app.share;

import com.drasavio.android.model.BalanceModel;

import java.util.List;

import app.feed.PackageActionHandler;
import app.ui.helpers.AppUtils;
import app.lifecycle.ViewModelUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareActionCallback implements Function0 {
    public final int type;
    public final BalanceFragment fragment;

    public ShareActionCallback(BalanceFragment balanceFragment, int type) {
        this.type = type;
        this.fragment = balanceFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                int i = BalanceFragment.DEFAULT_FLAGS;
                ViewModelUtils.launch(this.fragment, new LiveSettingsViewModel(this.fragment, null));
                return Unit.INSTANCE;
            case 1:
                int i2 = BalanceFragment.DEFAULT_FLAGS;
                BalanceFragment balanceFragment = this.fragment;
                ViewModelUtils.launch(balanceFragment, new ReplyListener(balanceFragment, null));
                return Unit.INSTANCE;
            case 2:
                int i3 = BalanceFragment.DEFAULT_FLAGS;
                this.fragment.resetState();
                // The toast argument is the size of the members list currently held in the state
                // flow, as text: with 3 members the string receives "3".
                AppUtils.showToast(this.fragment, this.fragment.getString(2132023164, String.valueOf(((List) this.fragment.getViewModel().membersFlow.stateFlow.getValue()).size())), 0);
                this.fragment.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            case 3:
                int i4 = BalanceFragment.DEFAULT_FLAGS;
                this.fragment.getClass();
                BalanceFragment balance = this.fragment;
                ViewModelUtils.launch(balance, new AudioSettingsState(balance, null));
                // Here the state reset comes after the launch call, whereas type 2 resets before
                // showing its toast.
                this.fragment.resetState();
                return Unit.INSTANCE;
            default:
                String formatMoney = ((BalanceModel) this.fragment.getViewModel().balanceFlow.stateFlow.getValue()).formatMoney();
                BalanceFragment owner = this.fragment;
                // Opened with the source tag "share_group" and the balance text from
                // BalanceModel.formatMoney; the remaining arguments are passed through as written.
                ViewModelUtils.openPurchaseSheet(owner, "share_group", formatMoney, null, null, new PackageActionHandler(16), null, null, null, null, null, 1004);
                return Unit.INSTANCE;
        }
    }
}
