/*
 * Holds the two injected dependencies and a query flow for a fragment; the constructor only stores
 * them and starts the query as an empty string.
 */
package app.fragment;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.base.BaseViewModel;

import app.remote.calls.DraftListener;
import app.remote.calls.SyncListener;

public final class FragmentViewModel extends BaseViewModel {
    public final DraftListener repository;
    public final SyncListener preferences;
    public final MutableStateFlow queryFlow;
    public final StateFlow queryState;

    public FragmentViewModel(DraftListener repository, SyncListener preferences) {
        this.repository = repository;
        this.preferences = preferences;
        MutableStateFlow queryFlow = StateFlowKt.MutableStateFlow("");
        this.queryFlow = queryFlow;
        // Callers read queryState, a read-only view of queryFlow, so only code holding queryFlow
        // can change the query.
        this.queryState = FlowKt.asStateFlow(queryFlow);
    }
}
