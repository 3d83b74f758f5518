package app.channel;

import ag.G0_2;

import stateflow.LiveDataHolder;
import stateflow.StateFlowFactory;

import app.base.BaseViewModel;

import app.remote.calls.ChannelRepository;
import app.remote.calls.SpaceRepository;
import app.remote.calls.PurchaseManager;

/**
 * View model for watching live. The pending and error values start as null and are exposed
 * read-only through the LiveData holders built on them.
 */
public final class WatchLiveViewModel extends BaseViewModel {

    public final ChannelRepository repository;
    public final SpaceRepository liveRepository;
    public final PurchaseManager session;
    public final G0_2 pendingState;
    public final LiveDataHolder pendingFlow;
    public final G0_2 errorState;
    public final LiveDataHolder errorFlow;

    public WatchLiveViewModel(
        ChannelRepository repository,
        SpaceRepository liveRepository,
        PurchaseManager session
    ) {
        this.repository = repository;
        this.liveRepository = liveRepository;
        this.session = session;

        // Each state flow is created before the holder wrapping it, so observers never see an
        // unset value.
        pendingState = StateFlowFactory.create(null);
        pendingFlow = new LiveDataHolder(pendingState);

        errorState = StateFlowFactory.create(null);
        errorFlow = new LiveDataHolder(errorState);
    }
}
