package app.billing.task;

import app.base.BaseViewModel;
import app.remote.calls.PurchaseManager;
import com.drasavio.android.model.PayoutConfigDetailModel;
import com.drasavio.android.model.PayoutOptionModel;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import org.koin.java.KoinJavaComponent;

/**
 * The older wallet screen loads through it the user's payout methods (the wallets) and the payout options
 * (the wallet settings).
 */
public final class PayoutMethodViewModel extends BaseViewModel {

    public final MutableStateFlow<List<PayoutConfigDetailModel>> walletsState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());

    public final MutableStateFlow<List<PayoutOptionModel>> walletSettingsState = StateFlowKt.MutableStateFlow(null);

    public final PurchaseManager getRepository() {
        return (PurchaseManager) KoinJavaComponent.get(PurchaseManager.class);
    }

    /** Fetches the payout options again when asked to refresh or when none are loaded yet. */
    public final void loadWalletSettings(boolean isRefresh) {
        if (isRefresh || walletSettingsState.getValue() == null) {
            launchOnIoDispatcher(this, new LoadWalletsCoroutine(this, 1));
        }
    }

    public final void loadWallets() {
        launchOnIoDispatcher(this, new LoadWalletsCoroutine(this, 0));
    }
}
