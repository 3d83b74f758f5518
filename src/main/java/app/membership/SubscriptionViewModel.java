package app.membership;

import androidx.annotation.NonNull;

import app.flow.MutableStateFlow;
import app.flow.LiveDataHolder;
import app.flow.StateFlowFactory;

import app.base.BaseViewModel;
import app.base.PagedListViewModel;
import app.concurrent.CoroutineContinuation;
import app.remote.calls.PurchaseManager;

import com.drasavio.android.model.SubMemberNewModel;

import kotlin.Unit;
import kotlin.collections.EmptyList;

import app.coroutines.CoroutineLauncher;

/**
 * View model for subscriber lists; each state flow is paired with a holder that exposes it to
 * observers.
 */
public final class SubscriptionViewModel extends PagedListViewModel {
    public final PurchaseManager repository;

    public final MutableStateFlow selectedMemberFlow = StateFlowFactory.create(null);
    public final LiveDataHolder selectedMember = new LiveDataHolder(selectedMemberFlow);

    public final MutableStateFlow loadingFlow = StateFlowFactory.create(Boolean.FALSE);
    public final LiveDataHolder loading = new LiveDataHolder(loadingFlow);

    public final MutableStateFlow subscribersFlow = StateFlowFactory.create(EmptyList.INSTANCE);
    public final LiveDataHolder subscribers = new LiveDataHolder(subscribersFlow);

    public String searchQuery = "";
    public boolean isRefreshing = false;
    public String pendingSearch = null;

    // Subscriber count
    public final MutableStateFlow countFlow = StateFlowFactory.create(0);
    public final LiveDataHolder count = new LiveDataHolder(countFlow);

    public SubscriptionViewModel(@NonNull PurchaseManager repository) {
        super();
        this.repository = repository;
    }

    /**
     * USD items and other items launch different jobs, each with its own error action and loading
     * reset variant.
     */
    public final void purchaseSubscription(SubMemberNewModel item) {
        if (item.isUSD()) {
            // The launch flag 3 and the mask 0x0F are passed as they stand; both branches use the
            // same values.
            CoroutineLauncher.launch(
                    BaseViewModel.createViewModelScope(this, false, new ErrorDismissAction(2, null),
                            new LoadingResetCallback(this, 0), 0x0F),
                    null, null,
                    new RemoveSubMemberJob(this, item, (CoroutineContinuation) null),
                    3
            );
        } else {
            CoroutineLauncher.launch(
                    BaseViewModel.createViewModelScope(this, false, new ErrorNoopAction(2, null),
                            new LoadingResetCallback(this, 1), 0x0F),
                    null, null,
                    new SubMemberUpdateJob(this, item, (CoroutineContinuation) null),
                    3
            );
        }
    }

    /**
     * Static so it can be called with any view model instance; it uses ResultHandler mode 3 and
     * mask 0x1F, with no error action.
     */
    public static void unsubscribe(SubscriptionViewModel viewModel, SubMemberNewModel item) {
        CoroutineLauncher.launch(
                BaseViewModel.createViewModelScope(viewModel, false, null, new ResultHandler(3), 0x1F),
                null, null,
                new UpdateSubMemberJob(viewModel, item, (CoroutineContinuation) null),
                3
        );
    }

    public final void searchSubscribers(String query) {
        // The list is cleared before loading starts, so old results never show beside the new
        // query's results.
        subscribersFlow.setValue(EmptyList.INSTANCE);
        CoroutineLauncher.launch(
                BaseViewModel.createViewModelScope(
                        this,
                        false,
                        new ErrorResponseCoroutine(2, (CoroutineContinuation) null),
                        new ResultHandler(1),
                        0x0F
                ),
                null,
                null,
                new LoadSubMembersJob(this, query, (CoroutineContinuation) null),
                3
        );
    }

    /**
     * Launches the list loading job.
     */
    @Override
    public Object fetchPage(CoroutineContinuation continuation) {
        CoroutineLauncher.launch(
                BaseViewModel.createViewModelScope(this, false, null, new ResultHandler(2), 31),
                null, null,
                new ExpiredListLoader(this, (CoroutineContinuation) null),
                3
        );
        return Unit.INSTANCE;
    }

}
