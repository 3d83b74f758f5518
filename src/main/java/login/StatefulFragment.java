package login;

import app.base.PagedListViewModel;
import coroutines.Job;
import flow.LiveDataHolder;
import flow.MutableStateFlow;
import flow.StateFlowFactory;

/**
 * Base holding state and error flows, both starting as null, each exposed read-only through a
 * LiveDataHolder.
 */
public abstract class StatefulFragment extends PagedListViewModel {
    public final MutableStateFlow mutableState;
    public final MutableStateFlow mutableError;
    public final LiveDataHolder state;
    public final LiveDataHolder error;
    /**
     * Start time and job are left for subclasses to set.
     */
    public long startTime;
    public Job job;

    public StatefulFragment() {
        MutableStateFlow create = StateFlowFactory.create(null);
        this.mutableState = create;
        this.state = new LiveDataHolder(create);
        MutableStateFlow create2 = StateFlowFactory.create(null);
        this.mutableError = create2;
        this.error = new LiveDataHolder(create2);
    }
}
