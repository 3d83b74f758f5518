/*
 * Paged list view model that loads a meeting's participants over the socket. fetchPage emits
 * get_participants for meetingId and hands the reply to a ParticipantsResponseHandler bound to
 * this model. spotlightAvailable is a boolean state flow that starts false and is exposed
 * read-only as loadingFlow.
 */
package app.meeting.spotlight;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.base.PagedListViewModel;

import app.socket.MeetingErrorHandler;
import app.socket.MeetingResponseCallback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import client.SocketClient;

public final class ListStateViewModel extends PagedListViewModel {
    /**
     * fetchPage sends this value as it is, so the request carries the empty string until a caller
     * assigns the meeting id.
     */
    public String meetingId = "";
    public Long spotlightId;
    public final MeetingErrorHandler socketWrapper;
    public int spotlightCount;
    public final MutableStateFlow spotlightAvailable = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final StateFlow loadingFlow = FlowKt.asStateFlow(this.spotlightAvailable);

    @Override
    public final Object fetchPage(Continuation continuation) {
        String meetingId = this.meetingId;
        ParticipantsResponseHandler handler = new ParticipantsResponseHandler(this, 0);
        MeetingErrorHandler errorHandler = this.socketWrapper;
        SocketClient socket = (SocketClient) errorHandler.socket;
        // When the wrapper has no socket, nothing is sent and no reply will come, yet fetchPage
        // still returns Unit normally.
        if (socket != null) {
            socket.emit("get_participants", meetingId, new MeetingResponseCallback(handler, errorHandler, 2));
        }
        return Unit.INSTANCE;
    }

    public ListStateViewModel(MeetingErrorHandler meetingErrorHandler) {
        this.socketWrapper = meetingErrorHandler;
        this.meetingId = "";
        // spotlightId starts at -1, and spotlightCount starts at 9.
        this.spotlightId = Long.valueOf(-1);
        this.spotlightCount = 9;
    }
}
