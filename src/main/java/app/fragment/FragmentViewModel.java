package app.fragment;

import flow.LiveDataHolder;
import flow.MutableValueFlow;
import flow.StateFlowFactory;

import base.BaseViewModel;

import app.remote.calls.DraftListener;
import app.remote.calls.SyncListener;

/**
 * Holds the two injected listeners and a query flow that starts as an empty string.
 */
public final class FragmentViewModel extends BaseViewModel {
    public final DraftListener repository;
    public final SyncListener preferences;
    public final MutableValueFlow queryFlow;
    public final LiveDataHolder queryState;

    public FragmentViewModel(DraftListener repository, SyncListener preferences) {
        this.repository = repository;
        this.preferences = preferences;
        // Starts as "" rather than null, so observers always get a non-null query.
        MutableValueFlow queryFlow = StateFlowFactory.create("");
        this.queryFlow = queryFlow;
        // The LiveData view wraps the same flow, so writes to queryFlow reach observers of
        // queryState.
        this.queryState = new LiveDataHolder(queryFlow);
    }
}
