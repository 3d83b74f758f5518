package events;

import app.base.BaseViewModel;

import app.remote.calls.ProfileFetcher;

import flow.MutableStateFlow;
import flow.LiveDataHolder;
import flow.StateFlowFactory;

/**
 * ViewModel holding the loading and error state of the event list.
 */
public final class EventListViewModel extends BaseViewModel {
    public final ProfileFetcher repository;

    /**
     * Loading starts as false and the error as null; each state flow is exposed through a
     * LiveDataHolder for observers.
     */
    public final MutableStateFlow loadingState;

    public final LiveDataHolder loadingFlow;

    public final MutableStateFlow errorState;

    public final LiveDataHolder errorFlow;

    public EventListViewModel(ProfileFetcher socialRepository) {
        this.repository = socialRepository;
        this.loadingState = StateFlowFactory.create(false);
        this.loadingFlow = new LiveDataHolder(loadingState);
        this.errorState = StateFlowFactory.create(null);
        this.errorFlow = new LiveDataHolder(errorState);
    }
}
