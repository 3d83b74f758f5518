package app.adapter;

import flow.CombineFlow;
import flow.LiveDataHolder;
import flow.MutableValueFlow;
import flow.SharingPolicy;
import flow.StateFlowFactory;

import androidx.lifecycle.r0_2;

import app.base.PagedListViewModel;

import app.contest.GameEventHandler;

import app.concurrent.CoroutineContinuation;

import app.socket.MeetingErrorHandler;
import app.socket.MeetingResponseCallback;

import kotlin.Unit;

import client.SocketClient;

/**
 * Paged participant list for a meeting; the id is fixed at the empty string and cannot be changed.
 */
public final class ParticipantsViewModel extends PagedListViewModel {


    public final MeetingErrorHandler socketHolder;
    public final String meetingId = "";

    public final MutableValueFlow itemsFlow;

    public final LiveDataHolder countState;

    public final LiveDataHolder combinedState;

    public ParticipantsViewModel(MeetingErrorHandler socketHolder) {
        super();

        this.socketHolder = socketHolder;
        this.itemsFlow = StateFlowFactory.create(null);
        MutableValueFlow countFlow = StateFlowFactory.create(0);
        this.countState = new LiveDataHolder(countFlow);

        // Pages are counted from 1.
        MutableValueFlow pageFlow = StateFlowFactory.create(1);
        LiveDataHolder pageState = new LiveDataHolder(pageFlow);

        // Kind 1 of the integer combiner, where the publisher list uses kind 0.
        IntCombineCoroutine combiner =
            new IntCombineCoroutine(3, 1, null);

        CombineFlow combinedFlow =
            new CombineFlow(countState, pageState, combiner, 0);

        // Lives in the view model scope; the first value is the empty string until count and page
        // have both emitted.
        this.combinedState = StateFlowFactory.stateIn(
            combinedFlow,
            r0_2.k(this),
            SharingPolicy.DEFAULT,
            ""
        );
    }



    @Override
    public final Object fetchPage(CoroutineContinuation continuation) {
        GameEventHandler gameHandler = new GameEventHandler(this, 15);

        MeetingErrorHandler holder = socketHolder;
        SocketClient client = (SocketClient) holder.socket;
        // If the socket is absent nothing is sent and no page arrives.
        if (client != null) {
            Object[] args = new Object[2];

            // The final argument selects the callback's kind; the callback receives both the
            // handler and the socket holder.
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
