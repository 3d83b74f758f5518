package login;

import app.base.BaseViewModel;
import coroutines.Job;
import flow.LiveDataHolder;
import flow.MutableStateFlow;
import flow.StateFlowFactory;

/**
 * Same state and error flow setup as StatefulFragment, on BaseViewModel; both flows start as null.
 */
public abstract class StatefulActivity extends BaseViewModel {
    public final MutableStateFlow mutableState;
    public final MutableStateFlow mutableError;
    public final LiveDataHolder state;
    public final LiveDataHolder error;
    /**
     * Start time and job are left for subclasses to set.
     */
    public long startTime;
    public Job job;

    public StatefulActivity() {
        MutableStateFlow create = StateFlowFactory.create(null);
        this.mutableState = create;
        this.state = new LiveDataHolder(create);
        MutableStateFlow create2 = StateFlowFactory.create(null);
        this.mutableError = create2;
        this.error = new LiveDataHolder(create2);
    }
}
