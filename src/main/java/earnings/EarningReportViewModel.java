/*
 * View model for the earning report screen: it exposes a load state and a list of details as
 * read-only state flows backed by mutable ones, and it starts detail loads as coroutines in its
 * own scope.
 */
package earnings;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.base.BaseViewModel;

import app.remote.calls.ChannelTask;

import loading.LoadState;

import java.util.ArrayList;

import kotlin.collections.EmptyList;

import app.eventlist.MultiActionCallback;

public final class EarningReportViewModel extends BaseViewModel {
    public final ArrayList detailItems;
    /**
     * Read-only view of detailsState, which starts as an empty list.
     */
    public final StateFlow detailsFlow;
    public final MutableStateFlow detailsState;
    public Long pendingDate;
    public final ChannelTask repository;
    /**
     * Read-only view of resultState, which starts at LoadState.NONE.
     */
    public final StateFlow resultFlow;
    public final MutableStateFlow resultState;

    public EarningReportViewModel(ChannelTask repository) {
        this.repository = repository;
        MutableStateFlow mutableStateFlowCreate = StateFlowKt.MutableStateFlow(LoadState.NONE);
        this.resultState = mutableStateFlowCreate;
        this.resultFlow = FlowKt.asStateFlow(mutableStateFlowCreate);
        MutableStateFlow mutableStateFlowCreate2 = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.detailsState = mutableStateFlowCreate2;
        this.detailsFlow = FlowKt.asStateFlow(mutableStateFlowCreate2);
        this.detailItems = new ArrayList<>();
    }

    /**
     * Returns at once; the load runs in a coroutine that gets this view model and the timestamp,
     * inside a scope built with a no-op suspend lambda and a callback bound to this view model.
     */
    public final void requestDetails(long unixTimeStamp) {
        BuildersKt.launch(BaseViewModel.createViewModelScope(this, false, new ErrorResponseNoOpCoroutine(2, null), new MultiActionCallback(this, 23), 15), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new ActivityHost(this, unixTimeStamp, null));
    }
}
