package app.balance;

import ag.G0_2;
import ag.m0_2;
import ag.s0_2;
import app.base.BaseViewModel;
import app.remote.calls.PurchaseManager;
import com.drasavio.android.model.BalanceModel;

/**
 * Holds the balance state for the sponsor sheet, starting from a zeroed balance.
 */
public final class SponsorViewModel extends BaseViewModel {
    public final PurchaseManager sponsorRepository;
    public final G0_2 balanceState;
    public final m0_2 balanceFlow;

    public SponsorViewModel(PurchaseManager sponsorRepository) {
        this.sponsorRepository = sponsorRepository;
        balanceState = s0_2.c(new BalanceModel(0.0, null, false, 0.0, 15, null));
        // The read-only flow wraps the same state, so writes to balanceState reach its collectors.
        balanceFlow = new m0_2(balanceState);
    }
}
