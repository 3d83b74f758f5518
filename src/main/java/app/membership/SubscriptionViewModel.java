/*
 * View model for subscription member lists, built on PagedListViewModel. Most state is a
 * MutableStateFlow paired with a read-only StateFlow view of it. Work runs as coroutines: each
 * method builds a scope with BaseViewModel.createViewModelScope, giving it its own callbacks. It
 * then launches one job object that carries this view model and the input it needs.
 */
package app.membership;

import androidx.annotation.NonNull;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.base.BaseViewModel;
import app.base.PagedListViewModel;
import kotlin.coroutines.Continuation;
import app.remote.calls.PurchaseManager;

import com.drasavio.android.model.SubMemberNewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.EmptyList;


public final class SubscriptionViewModel extends PagedListViewModel {
    public final PurchaseManager repository;

    /**
     * Starts null until a member is set; the detail sheet reads the current value through
     * selectedMember.
     */
    public final MutableStateFlow<SubMemberNewModel> selectedMemberFlow = StateFlowKt.MutableStateFlow(null);
    public final StateFlow<SubMemberNewModel> selectedMember = FlowKt.asStateFlow(selectedMemberFlow);

    public final MutableStateFlow loadingFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final StateFlow<Boolean> loading = FlowKt.asStateFlow(loadingFlow);

    /**
     * Starts as the empty list and is cleared again at the start of every search.
     */
    public final MutableStateFlow subscribersFlow = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
    public final StateFlow subscribers = FlowKt.asStateFlow(subscribersFlow);

    // Auto-renew state of the selected member; off until a member is collected.
    public final MutableStateFlow autoRenewFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    public String searchQuery = "";
    // Set by the opener of the detail sheet when the viewer owns the channel.
    public boolean isOwner = false;
    // Payment method filter (star, card, vip_pass); null lists every method.
    public String paymentFilter = null;
    public boolean isRefreshing = false;
    public String pendingSearch = null;

    // Subscriber count
    public final MutableStateFlow countFlow = StateFlowKt.MutableStateFlow(0);
    public final StateFlow count = FlowKt.asStateFlow(countFlow);

    public SubscriptionViewModel(@NonNull PurchaseManager repository) {
        super();
        this.repository = repository;
    }

    public final void purchaseSubscription(SubMemberNewModel item) {
        // USD items run RemoveSubMemberJob with ErrorDismissAction mode 2 and LoadingResetCallback
        // mode 0. Every other item runs UpdateSubMemberJob with ErrorNoopAction mode 2 and
        // LoadingResetCallback mode 1.
        if (item.isUSD()) {
            // The lambda builds a fresh job object for each launch and runs it with the scope and
            // continuation that launch supplies.
            BuildersKt.launch(
                    BaseViewModel.createViewModelScope(this, false, new ErrorDismissAction(2, null),
                            new LoadingResetCallback(this, 0), 0x0F), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (Function2<Object, Object, Object>) (scope, continuation) -> new RemoveSubMemberJob(this, item).invoke((CoroutineScope) scope, (Continuation) continuation));
        } else {
            BuildersKt.launch(
                    BaseViewModel.createViewModelScope(this, false, new ErrorNoopAction(2, null),
                            new LoadingResetCallback(this, 1), 0x0F), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (Function2<Object, Object, Object>) (scope, continuation) -> new UpdateSubMemberJob(this, item).invoke((CoroutineScope) scope, (Continuation) continuation));
        }
    }

    /**
     * Static form that takes the view model explicitly. It runs the same UpdateSubMemberJob as the
     * non-USD purchase path, but with no error callback and ResultHandler mode 3.
     */
    public static void unsubscribe(SubscriptionViewModel viewModel, SubMemberNewModel item) {
        BuildersKt.launch(
                BaseViewModel.createViewModelScope(viewModel, false, null, new ResultHandler(3), 0x1F), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (Function2<Object, Object, Object>) (scope, continuation) -> new UpdateSubMemberJob(viewModel, item).invoke((CoroutineScope) scope, (Continuation) continuation));
    }

    public final void searchSubscribers(String query) {
        // Clearing first means observers see an empty list rather than the previous results while
        // the new search loads.
        subscribersFlow.setValue(EmptyList.INSTANCE);
        BuildersKt.launch(
                BaseViewModel.createViewModelScope(
                        this,
                        false,
                        new ErrorResponseCoroutine(2, (Continuation) null),
                        new ResultHandler(1),
                        0x0F
                ), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (Function2<Object, Object, Object>) (scope, continuation) -> new LoadSubMembersJob(this, query).invoke((CoroutineScope) scope, (Continuation) continuation));
    }

    /**
     * Launches the list loading job.
     */
    @Override
    public Object fetchPage(Continuation continuation) {
        // Starts ExpiredListLoader and returns Unit at once without suspending, so the caller does
        // not wait for the page to arrive.
        BuildersKt.launch(
                BaseViewModel.createViewModelScope(this, false, null, new ResultHandler(2), 31), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new ExpiredListLoader(this, (Continuation) null));
        return Unit.INSTANCE;
    }

}
