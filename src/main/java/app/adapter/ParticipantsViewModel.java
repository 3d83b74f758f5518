/*
 * Paged participant list backed by the meeting socket. fetchPage sends get_participants with
 * meetingId and a reply callback built from GameEventHandler kind 15, then returns at once without
 * waiting for the reply. A count flow starting at 0 and a page flow starting at 1 are merged
 * through IntCombineCoroutine kind 1 into combinedState.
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

import app.socket.MeetingErrorHandler;
import app.socket.MeetingResponseCallback;

import kotlin.Unit;

import client.SocketClient;

public final class ParticipantsViewModel extends PagedListViewModel {


    public final MeetingErrorHandler socketHolder;
    /**
     * Sent as the first argument of get_participants; being final, it is the same for every
     * request.
     */
    public final String meetingId = "";

    public final MutableStateFlow itemsFlow;

    public final StateFlow countState;

    public final StateFlow combinedState;

    public ParticipantsViewModel(MeetingErrorHandler socketHolder) {
        super();

        this.socketHolder = socketHolder;
        this.itemsFlow = StateFlowKt.MutableStateFlow(null);
        MutableStateFlow countFlow = StateFlowKt.MutableStateFlow(0);
        this.countState = FlowKt.asStateFlow(countFlow);

        MutableStateFlow pageFlow = StateFlowKt.MutableStateFlow(1);
        StateFlow pageState = FlowKt.asStateFlow(pageFlow);

        IntCombineCoroutine combiner =
            new IntCombineCoroutine(3, 1, null);

        Flow combinedFlow =
            FlowKt.combine(countState, pageState, combiner);

        // WhileSubscribed with 5000 ms keeps the upstream combine running for 5 seconds after the
        // last collector stops, so a brief gap does not restart it. The empty string is the value
        // seen before the first combined emission.
        this.combinedState = FlowKt.stateIn(
            combinedFlow,
            androidx.lifecycle.ViewModelKt.getViewModelScope(this),
            SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE),
            ""
        );
    }



    @Override
    public final Object fetchPage(Continuation continuation) {
        GameEventHandler gameHandler = new GameEventHandler(this, 15);

        MeetingErrorHandler holder = socketHolder;
        // With no socket no request goes out, yet fetchPage still returns Unit, so callers cannot
        // tell the request was skipped.
        SocketClient client = (SocketClient) holder.socket;
        if (client != null) {
            // The arguments go out as an array: the meeting id, then the reply callback.
            Object[] args = new Object[2];

            MeetingResponseCallback callback = new MeetingResponseCallback(
                gameHandler,
                holder,
                2
            );

            args[0] = meetingId;
            args[1] = callback;

            client.send("get_participants", args);
        }
        return Unit.INSTANCE;
    }

}
