/*
 * Holds the gift premium screen state and starts billing work as soon as it is built. The list
 * state begins empty and is exposed read-only through readOnlyStateFlow, while orderId is left for
 * callers to set before purchases are turned into models. Construction runs the DeferredAction at
 * once when the billing client is ready, and otherwise hands it to startConnection inside a
 * ChangeListener.
 */
package app.premium;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.base.BaseViewModel;

import kotlin.jvm.functions.Function0;

import app.remote.calls.ChannelTask;
import app.remote.calls.PurchaseManager;
import app.remote.calls.BillingManager;
import inbox.InitAction;
import app.campaign.DeferredAction;
import app.core2.ChangeListener;

public final class GiftPremiumViewModel extends BaseViewModel {
    public Function0 onRetry;
    public final StateFlow readOnlyStateFlow;
    public final PurchaseManager repository;
    public final BillingManager billingClientWrapper;
    public final ChannelTask connectionHelper;
    public final MutableStateFlow stateFlow;
    public String orderId;

    public GiftPremiumViewModel(
        PurchaseManager repository,
        ChannelTask connectionHelper,
        BillingManager billingClientWrapper) {
        this.repository = repository;
        this.connectionHelper = connectionHelper;
        this.billingClientWrapper = billingClientWrapper;
        this.stateFlow = StateFlowKt.MutableStateFlow(kotlin.collections.EmptyList.INSTANCE);
        // The read-only view wraps stateFlow, so it can only be created after that field is set.
        this.readOnlyStateFlow = FlowKt.asStateFlow(this.stateFlow);
        DeferredAction loadProducts = new DeferredAction(
            this,
            25);
        com.android.billingclient.api.BillingClient billingClient = billingClientWrapper.getBillingClient();
        if (billingClient.isReady()) {
            loadProducts.invoke();
        } else {
            billingClient.startConnection(new ChangeListener(
                loadProducts,
                23));
        }
        this.onRetry = new InitAction(24);
    }
}
