/*
 * Requests the viewers of one room over the socket, serving as the page source of a paged list.
 */
package app.publisher.list;

import app.base.PagedListViewModel;

import kotlin.coroutines.Continuation;

import app.contest.GameEventHandler;

import java.util.List;

import kotlin.Unit;

import app.socket.MeetingResponseCallback;
import app.socket.MeetingErrorHandler;
import client.SocketClient;

public final class ViewersFetcher extends PagedListViewModel {

    public List viewers;
    public final String filter;
    public final MeetingErrorHandler socketHelper;
    public String roomId;

    public ViewersFetcher(MeetingErrorHandler socketHelper) {
        this.socketHelper = socketHelper;
        this.filter = "";
        // The room id stays empty until the room whose viewers to list is set.
        this.roomId = "";
    }

    @Override
    public final Object fetchPage(Continuation continuation) {
        GameEventHandler pagedResultCallback;
        // Results arrive later through this callback, not through the return value; fetchPage
        // returns Unit as soon as the request is sent.
        pagedResultCallback = new GameEventHandler(this, 26);
        MeetingErrorHandler meetingErrorHandler = this.socketHelper;
        SocketClient socketClient = (SocketClient) meetingErrorHandler.client;
        // With no socket client nothing is sent, and this page's result callback never runs.
        if (socketClient != null) {
            // roomId is sent as it is, so a room that was never set is requested with an empty id.
            String str = this.roomId;
            socketClient.emit("get_viewers",
                    new Object[]{str, new MeetingResponseCallback(pagedResultCallback, meetingErrorHandler, 3)});
        }
        return Unit.INSTANCE;
    }
}
