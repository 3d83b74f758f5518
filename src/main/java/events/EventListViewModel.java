package events;

import app.base.BaseViewModel;

import app.remote.calls.ProfileFetcher;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * ViewModel holding the loading and error state of the event list.
 */
public final class EventListViewModel extends BaseViewModel {
    public final ProfileFetcher repository;

    /**
     * Loading starts as false and the error as null; each state flow is exposed through a
     * StateFlow for observers.
     */
    public final MutableStateFlow loadingState;

    public final StateFlow loadingFlow;

    public final MutableStateFlow errorState;

    public final StateFlow errorFlow;

    public EventListViewModel(ProfileFetcher socialRepository) {
        this.repository = socialRepository;
        this.loadingState = StateFlowKt.MutableStateFlow(false);
        this.loadingFlow = FlowKt.asStateFlow(loadingState);
        this.errorState = StateFlowKt.MutableStateFlow(null);
        this.errorFlow = FlowKt.asStateFlow(errorState);
    }
}
