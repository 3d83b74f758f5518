package app.billing.task;

import app.base.BaseViewModel;
import app.remote.calls.PurchaseManager;
import com.drasavio.android.model.AvailableMethodModel;
import com.drasavio.android.model.MethodInfoModel;
import com.drasavio.android.model.PayoutFeeResultModel;
import com.drasavio.android.model.TransactionNewModel;
import com.drasavio.android.model.PayoutConfigDetailModel;
import com.drasavio.android.model.PayoutOptionModel;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import org.koin.java.KoinJavaComponent;

/**
 * The older wallet screen loads through it the user's payout methods (the wallets) and the payout options
 * (the wallet settings), and its list screen shows the payout methods and posts the one tapped.
 */
public final class PayoutMethodViewModel extends BaseViewModel {

    public final MutableStateFlow<List<PayoutConfigDetailModel>> payoutMethods = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());

    public final MutableStateFlow<List<PayoutOptionModel>> walletSettingsState = StateFlowKt.MutableStateFlow(null);

    /** The payout methods a country offers (loadMethods), which the country's method list shows. */
    public final MutableStateFlow<List<MethodInfoModel>> methods = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());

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

    /** The list screen's load: the same payout methods, into the same payoutMethods stream. */
    public final void loadMethodList() {
        loadWallets();
    }

    /** Posts a one-off event (a tapped method) on the view model's event flow. */
    public final void postEvent(Object event) {
        getEventChannel().tryEmit(event);
    }

    /** The payout method a payout request goes to (the older payout screen). */
    public final MutableStateFlow<AvailableMethodModel> selectedMethod = StateFlowKt.MutableStateFlow(null);

    /** The least a payout may take, the minimum withdrawal of the balance's config (loadPayoutFee). */
    public final MutableStateFlow<Double> minimumAmount = StateFlowKt.MutableStateFlow(0.0);

    /** The most a payout may take, the withdrawable balance (loadPayoutFee). */
    public double maximumAmount;

    /** The fees of the selected payout method (loadPayoutFee); null until loaded. */
    public PayoutFeeResultModel payoutFeeResult;

    /** Loads the fees of the payout method [id] and the amounts a payout may take. */
    public final void loadPayoutFee(String id) {
        launchOnIoDispatcher(this, new PayoutRequestCoroutine(this, 0, id, null, null, null));
    }

    /** Makes [method] the selected one, then runs [onUpdated]. */
    public final void updateSelectedMethod(AvailableMethodModel method, Function0<Unit> onUpdated) {
        selectedMethod.setValue(method);
        onUpdated.invoke();
    }

    /** Requests a payout of [amount] from the payout method [id], with [passcode] where asked; the result goes to [onResult]. */
    public final void requestPayout(String id, String amount, String passcode, Function1<? super TransactionNewModel, Unit> onResult) {
        launchOnIoDispatcher(this, new PayoutRequestCoroutine(this, 1, id, amount, passcode, onResult::invoke));
    }
}
