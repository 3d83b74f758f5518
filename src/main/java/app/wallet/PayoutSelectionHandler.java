/*
 * Reacts to a new choice on PayoutAmountFragment by calling WithdrawViewModel.prepareMethod, which
 * launches FetchPayoutFee. Code 0 receives an AvailableMethodModel and pairs it with the id of the
 * view model's selected option. Any other code receives a PayoutOptionModel and pairs its id with
 * the view model's selected payout. Each branch hands prepareMethod a SwitchAction as its
 * callback, built from the fragment, the binding and the received item.
 */
package app.wallet;

import com.drasavio.android.model.AvailableMethodModel;
import com.drasavio.android.model.PayoutOptionModel;

import app.contest.SwitchAction;
import app.ui.binding.ProfileEditBinding6;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PayoutSelectionHandler implements Function1 {

    public final int action;

    public final PayoutAmountFragment fragment;

    public final ProfileEditBinding6 binding;

    public PayoutSelectionHandler(int action, PayoutAmountFragment fragment, ProfileEditBinding6 binding) {
        this.action = action;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        String id;
        // Fallback id used when the paired option is missing or its id is null; for example, with
        // no option selected, code 0 passes "saving".
        String payoutId = "saving";
        switch (this.action) {
            case 0:
                AvailableMethodModel it = (AvailableMethodModel) obj;
                int i = PayoutAmountFragment.STABLE_FLAGS;
                WithdrawViewModel viewModel = this.fragment.getViewModel();
                PayoutOptionModel selected = (PayoutOptionModel) this.fragment.getViewModel().selectedMethod.getValue();
                if (selected != null && (id = selected.getId()) != null) {
                    payoutId = id;
                }
                viewModel.prepareMethod(it, payoutId, new SwitchAction(this.fragment, 11, (Object) it, this.binding));
                return Unit.INSTANCE;

            default:
                PayoutOptionModel it2 = (PayoutOptionModel) obj;
                int i2 = PayoutAmountFragment.STABLE_FLAGS;
                WithdrawViewModel viewModel2 = this.fragment.getViewModel();
                // May be null when no payout is selected; it is passed on unchanged.
                AvailableMethodModel method = (AvailableMethodModel) this.fragment.getViewModel().selectedPayout.getValue();
                id = it2.getId();
                viewModel2.prepareMethod(method, id != null ? id : payoutId, new SwitchAction((Object) this.binding, 10, (Object) this.fragment, it2));
                return Unit.INSTANCE;
        }
    }
}
