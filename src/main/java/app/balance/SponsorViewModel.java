/*
 * Keeps the sponsor sheet's balance as a MutableStateFlow seeded with a default-constructed
 * BalanceModel, and exposes it read-only as balanceFlow next to the given PurchaseManager.
 */
package app.balance;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.base.BaseViewModel;
import app.remote.calls.PurchaseManager;
import com.drasavio.android.model.BalanceModel;

public final class SponsorViewModel extends BaseViewModel {
    public final PurchaseManager sponsorRepository;
    public final MutableStateFlow balanceState;
    public final StateFlow balanceFlow;

    public SponsorViewModel(PurchaseManager sponsorRepository) {
        this.sponsorRepository = sponsorRepository;
        balanceState = StateFlowKt.MutableStateFlow(new BalanceModel());
        // Observers get only the read-only view; changes have to go through balanceState.
        balanceFlow = FlowKt.asStateFlow(balanceState);
    }
}
