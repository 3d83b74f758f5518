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

import app.livestream.reward.GameMessageCallback;

import app.socket.RoomClient;

import kotlin.Unit;

import client.SocketClient;

/**
 * Paged list of publishers for one meeting, fetched over the room socket.
 */
public final class PublishersViewModel extends PagedListViewModel {

    public final RoomClient socketHolder;

    /**
     * Must be set before fetchPage runs, otherwise the request is sent with an empty id.
     */
    public String meetingId = "";

    public final MutableValueFlow publisherNameFlow;
    public final MutableValueFlow countFlow;
    public final MutableValueFlow filterFlow;
    public final MutableValueFlow pageFlow;

    public final LiveDataHolder publisherNameState;
    public final LiveDataHolder countState;
    public final LiveDataHolder filterState;

    public final LiveDataHolder combinedState;

    public PublishersViewModel(RoomClient socketHolder) {
        super();

        this.socketHolder = socketHolder;

        this.publisherNameFlow = StateFlowFactory.create(null);
        this.publisherNameState = new LiveDataHolder(publisherNameFlow);

        this.countFlow = StateFlowFactory.create(0);
        this.countState = new LiveDataHolder(countFlow);

        // The filter starts at "P1".
        this.filterFlow = StateFlowFactory.create("P1");
        this.filterState = new LiveDataHolder(filterFlow);

        // Pages are counted from 1.
        this.pageFlow = StateFlowFactory.create(1);

        LiveDataHolder pageState = new LiveDataHolder(pageFlow);

        // combine(countState, pageState)
        IntCombineCoroutine combiner =
            new IntCombineCoroutine(3, 0, null);

        CombineFlow combinedFlow =
            new CombineFlow(countState, pageState, combiner, 0);

        // Shared in the view model scope, so collection stops when the view model is cleared;
        // empty string until the first combined value.
        this.combinedState = StateFlowFactory.stateIn(
            combinedFlow,
            r0_2.k(this),
            SharingPolicy.DEFAULT,
            ""
        );
    }

    @Override
    public final Object fetchPage(CoroutineContinuation continuation) {
        String id = meetingId;
        GameEventHandler gameHandler = new GameEventHandler(this, 14);
        SocketClient client = (SocketClient) socketHolder.socket;
        // With no socket connected the fetch silently does nothing and returns at once; no page
        // result is delivered.
        if (client != null) {
            client.send("list_publishers", id, new GameMessageCallback(3, gameHandler));
        }
        return Unit.INSTANCE;
    }
}
