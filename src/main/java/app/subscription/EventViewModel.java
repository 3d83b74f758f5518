package app.subscription;

import app.base.BaseViewModel;
import kotlinx.coroutines.channels.BufferOverflow;
import flows.BalanceChannelHolder;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.EmptyList;

/**
 * Exposes one nullable state and an event stream; the other flows created here are not kept.
 */
public final class EventViewModel extends BaseViewModel {
    public final StateFlow _state;
    public final BalanceChannelHolder events;

    public EventViewModel() {
        StateFlowKt.MutableStateFlow(Boolean.FALSE);
        MutableStateFlow cC2 = StateFlowKt.MutableStateFlow(null);
        this._state = FlowKt.asStateFlow(cC2);
        StateFlowKt.MutableStateFlow(null);
        // With a buffer of 1 and DROP_OLDEST, emitting never suspends and only the latest unread
        // event is kept.
        BufferOverflow overflow = BufferOverflow.DROP_OLDEST;
        SharedFlowKt.MutableSharedFlow(0, 1, overflow);
        MutableSharedFlow sharedFlow = SharedFlowKt.MutableSharedFlow(0, 1, overflow);
        this.events = new BalanceChannelHolder(sharedFlow);
        StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        StateFlowKt.MutableStateFlow(null);
    }
}
