/*
 * A view model holding three repositories and two observable states, pending and error, both
 * starting at null. Each MutableStateFlow is kept for writing and wrapped by asStateFlow into a
 * read-only StateFlow for observers; this class itself never writes either of them.
 */
package app.channel;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.base.BaseViewModel;

import app.remote.calls.ChannelTask;
import app.remote.calls.SpaceRepository;
import app.remote.calls.PurchaseManager;

public final class WatchLiveViewModel extends BaseViewModel {

    public final ChannelTask repository;
    public final SpaceRepository liveRepository;
    public final PurchaseManager session;
    public final MutableStateFlow pendingState;
    public final StateFlow pendingFlow;
    public final MutableStateFlow errorState;
    public final StateFlow errorFlow;

    public WatchLiveViewModel(
        ChannelTask repository,
        SpaceRepository liveRepository,
        PurchaseManager session
    ) {
        this.repository = repository;
        this.liveRepository = liveRepository;
        this.session = session;

        // The null start value means no pending item before anything is set; collectors receive
        // null first.
        pendingState = StateFlowKt.MutableStateFlow(null);
        pendingFlow = FlowKt.asStateFlow(pendingState);

        errorState = StateFlowKt.MutableStateFlow(null);
        errorFlow = FlowKt.asStateFlow(errorState);
    }
}
