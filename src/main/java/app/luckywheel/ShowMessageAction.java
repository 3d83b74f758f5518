/*
 * Shows the stored message as a toast from the balance fragment. Both action values take the same
 * path: they call AppUtils.showToast with the message and 0, then return Unit.
 */
package app.luckywheel;

import app.ui.helpers.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowMessageAction implements Function0 {
    public final int action;
    public final BalanceFragment fragment;
    public final String message;

    public ShowMessageAction(BalanceFragment balanceFragment, String str, int i) {
        this.action = i;
        this.fragment = balanceFragment;
        this.message = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                AppUtils.showToast(this.fragment, this.message, 0);
                return Unit.INSTANCE;
            default:
                AppUtils.showToast(this.fragment, this.message, 0);
                return Unit.INSTANCE;
        }
    }
}
