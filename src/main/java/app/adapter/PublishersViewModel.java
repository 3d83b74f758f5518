/*
 * Paged publisher list backed by a RoomClient socket. fetchPage sends list_publishers with
 * meetingId and a GameMessageCallback kind 3 that wraps GameEventHandler kind 14, then returns at
 * once. The class also holds a publisher name starting as null, a count starting at 0 and a filter
 * starting at "P1", each exposed read-only. The count is combined with a page number starting at 1
 * through IntCombineCoroutine kind 0 into combinedState.
 */
package app.adapter;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;


import app.base.PagedListViewModel;

import app.contest.GameEventHandler;

import kotlin.coroutines.Continuation;

import app.livestream.reward.GameMessageCallback;

import app.socket.RoomClient;

import kotlin.Unit;

import client.SocketClient;

public final class PublishersViewModel extends PagedListViewModel {

    public final RoomClient socketHolder;

    /**
     * Mutable and initially empty; fetchPage reads it on each call, so it must be set before the
     * first page load.
     */
    public String meetingId = "";

    public final MutableStateFlow publisherNameFlow;
    public final MutableStateFlow countFlow;
    public final MutableStateFlow filterFlow;
    public final MutableStateFlow pageFlow;

    public final StateFlow publisherNameState;
    public final StateFlow countState;
    public final StateFlow filterState;

    public final StateFlow combinedState;

    public PublishersViewModel(RoomClient socketHolder) {
        super();

        this.socketHolder = socketHolder;

        this.publisherNameFlow = StateFlowKt.MutableStateFlow(null);
        this.publisherNameState = FlowKt.asStateFlow(publisherNameFlow);

        this.countFlow = StateFlowKt.MutableStateFlow(0);
        this.countState = FlowKt.asStateFlow(countFlow);

        this.filterFlow = StateFlowKt.MutableStateFlow("P1");
        this.filterState = FlowKt.asStateFlow(filterFlow);

        // pageFlow is public and mutable, so callers can change the page; combine then recomputes
        // combinedState from the new value.
        this.pageFlow = StateFlowKt.MutableStateFlow(1);

        StateFlow pageState = FlowKt.asStateFlow(pageFlow);

        // combine(countState, pageState)
        IntCombineCoroutine combiner =
            new IntCombineCoroutine(3, 0, null);

        Flow combinedFlow =
            FlowKt.combine(countState, pageState, combiner);

        // Same sharing rule as the participant list: the upstream stays active for 5 seconds after
        // the last subscriber, and combinedState holds an empty string until the first combined
        // value.
        this.combinedState = FlowKt.stateIn(
            combinedFlow,
            androidx.lifecycle.ViewModelKt.getViewModelScope(this),
            SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE),
            ""
        );
    }

    @Override
    public final Object fetchPage(Continuation continuation) {
        // meetingId is read once here, so a change made after this point does not alter the
        // request in flight.
        String id = meetingId;
        GameEventHandler gameHandler = new GameEventHandler(this, 14);
        SocketClient client = (SocketClient) socketHolder.socket;
        // A missing socket skips the request silently; Unit is returned either way.
        if (client != null) {
            client.send("list_publishers", id, new GameMessageCallback(3, gameHandler));
        }
        return Unit.INSTANCE;
    }
}
