/*
 * Base built on PagedListViewModel; startTime starts at 0 and job at null until a subclass assigns
 * them.
 */
package login;

import app.base.PagedListViewModel;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Base holding state and error flows, both starting as null, each exposed read-only through a
 * StateFlow.
 */
public abstract class StatefulFragment extends PagedListViewModel {
    /**
     * Written by subclasses; each new value is seen by collectors of state, which wraps this same
     * flow.
     */
    public final MutableStateFlow mutableState;
    /**
     * Error counterpart of mutableState, observed through error.
     */
    public final MutableStateFlow mutableError;
    public final StateFlow state;
    public final StateFlow error;
    public long startTime;
    public Job job;

    public StatefulFragment() {
        MutableStateFlow create = StateFlowKt.MutableStateFlow(null);
        this.mutableState = create;
        this.state = FlowKt.asStateFlow(create);
        MutableStateFlow create2 = StateFlowKt.MutableStateFlow(null);
        this.mutableError = create2;
        this.error = FlowKt.asStateFlow(create2);
    }
}
