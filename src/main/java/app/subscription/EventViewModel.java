package app.subscription;

import app.base.BaseViewModel;
import channels.BufferOverflow;
import flows.BalanceChannelHolder;
import flows.LiveDataHolder;
import flows.MutableSharedFlow;
import flows.MutableStateFlow;
import flows.StateFlowFactory;
import kotlin.collections.EmptyList;

/**
 * Exposes one nullable state and an event stream; the other flows created here are not kept.
 */
public final class EventViewModel extends BaseViewModel {
    public final LiveDataHolder _state;
    public final BalanceChannelHolder events;

    public EventViewModel() {
        StateFlowFactory.stateFlow(Boolean.FALSE);
        MutableStateFlow cC2 = StateFlowFactory.stateFlow(null);
        this._state = new LiveDataHolder(cC2);
        StateFlowFactory.stateFlow(null);
        // With a buffer of 1 and DROP_OLDEST, emitting never suspends and only the latest unread
        // event is kept.
        BufferOverflow overflow = BufferOverflow.DROP_OLDEST;
        StateFlowFactory.sharedFlow(0, 1, overflow);
        MutableSharedFlow sharedFlow = StateFlowFactory.sharedFlow(0, 1, overflow);
        this.events = new BalanceChannelHolder(sharedFlow);
        StateFlowFactory.stateFlow(EmptyList.INSTANCE);
        StateFlowFactory.stateFlow(null);
    }
}
