/*
 * Base view model holding a state flow and an error flow, both starting at null. Subclasses write
 * through the mutable fields, while observers read the read-only state and error views of those
 * same flows; startTime and job start as 0 and null.
 */
package login;

import app.base.BaseViewModel;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class StatefulActivity extends BaseViewModel {
    public final MutableStateFlow mutableState;
    public final MutableStateFlow mutableError;
    public final StateFlow state;
    public final StateFlow error;
    public long startTime;
    public Job job;

    public StatefulActivity() {
        MutableStateFlow create = StateFlowKt.MutableStateFlow(null);
        this.mutableState = create;
        this.state = FlowKt.asStateFlow(create);
        MutableStateFlow create2 = StateFlowKt.MutableStateFlow(null);
        this.mutableError = create2;
        this.error = FlowKt.asStateFlow(create2);
    }
}
