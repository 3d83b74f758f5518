package app.subscription;

import app.base.BaseViewModel;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.EmptyList;
import app.remote.calls.KeywordTask;
import com.drasavio.android.model.PerformanceEventModel;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Exposes one nullable state, the polled performance of an event and an event stream; the other
 * flows created here are not kept.
 */
public final class EventViewModel extends BaseViewModel {
    public final StateFlow _state;
    public final SharedFlow events;
    public final KeywordTask eventRepository;
    /** The performance summary of the event, emitted by each poll of EventDetailFragment. */
    public final MutableStateFlow<PerformanceEventModel> performanceEvent;
    /** The running poll; replaced by each start and cancelled when the screen stops. */
    public Job pollingJob = JobKt.Job(null);
    /** Whether the event is loading; read by FragmentEventDetailBindingImpl (progress view). */
    public final MutableStateFlow<Boolean> loadingFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    public EventViewModel(KeywordTask eventRepository) {
        this.eventRepository = eventRepository;
        StateFlowKt.MutableStateFlow(Boolean.FALSE);
        MutableStateFlow cC2 = StateFlowKt.MutableStateFlow(null);
        this._state = FlowKt.asStateFlow(cC2);
        this.performanceEvent = StateFlowKt.MutableStateFlow(null);
        // With a buffer of 1 and DROP_OLDEST, emitting never suspends and only the latest unread
        // event is kept.
        BufferOverflow overflow = BufferOverflow.DROP_OLDEST;
        SharedFlowKt.MutableSharedFlow(0, 1, overflow);
        MutableSharedFlow sharedFlow = SharedFlowKt.MutableSharedFlow(0, 1, overflow);
        this.events = FlowKt.asSharedFlow(sharedFlow);
        StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        StateFlowKt.MutableStateFlow(null);
    }
}
