package app.meeting.spotlight;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.base.PagedListViewModel;

import app.socket.RoomClient;
import app.socket.SocketEventCallback;

import app.livestream.reward.GameMessageCallback;

import app.remote.calls.VoteTask;

import client.SocketClient;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Manages the publisher list of a meeting over the socket: loading pages, spotlight and audio
 * state.
 */
public final class ReactionViewModel extends PagedListViewModel {
    public String meetingId = "";
    public Long spotlightId;
    public int spotlightCount;
    public final RoomClient socketWrapper;
    public final MutableStateFlow spotlightAvailable;
    public final VoteTask repository;

    @Override
    public final Object fetchPage(Continuation continuation) {
        String meetingId = this.meetingId;
        PublisherResponseHandler handler = new PublisherResponseHandler(this, 1);
        SocketClient socket = (SocketClient) this.socketWrapper.socket;
        if (socket != null) {
            socket.emit("list_publishers", meetingId, new GameMessageCallback(3, handler));
        }
        return Unit.INSTANCE;
    }

    public final void setSpotlight(long j, boolean z) {
        RoomClient roomClient = this.socketWrapper;
        // True spotlights the publisher; false clears the spotlight, and then only the meeting id
        // is sent.
        if (z) {
            String meetingId = this.meetingId;
            String publisherId = String.valueOf(j);
            SpotlightSelectHandler handler = new SpotlightSelectHandler(this, j, 0);
            SocketClient socket = (SocketClient) roomClient.socket;
            if (socket != null) {
                socket.emit("spotlight_publisher", meetingId, publisherId, new SocketEventCallback(handler, roomClient, 15));
            }
        } else {
            String meetingId = this.meetingId;
            SpotlightSelectHandler handler = new SpotlightSelectHandler(this, j, 1);
            SocketClient socket = (SocketClient) roomClient.socket;
            if (socket != null) {
                socket.emit("off_spotlight", meetingId, new SocketEventCallback(handler, roomClient, 19));
            }
        }
    }

    /**
     * Sets one publisher's audio flag; the emit carries meeting id, publisher id, the state object
     * and the callback, in that order.
     */
    public final void setPublisherState(long j, boolean z) {
        String meetingId = this.meetingId;
        String publisherId = String.valueOf(j);
        PublisherResponseHandler handler = new PublisherResponseHandler(this, 0);
        RoomClient roomClient = this.socketWrapper;
        SocketClient socket = (SocketClient) roomClient.socket;
        if (socket != null) {
            Object[] args = new Object[4];
            args[0] = meetingId;
            args[1] = publisherId;
            JSONObject state = new JSONObject();
            args[2] = state;
            try {
                state.put("audio", z);
            } catch (JSONException e) {
                // The JSONException is wrapped in an unchecked RuntimeException and thrown.
                throw new RuntimeException(e);
            }
            Unit applied = Unit.INSTANCE;
            args[3] = new SocketEventCallback(handler, roomClient, 16);
            socket.emit("set_publisher_state", args);
        }
    }

    /** Sends the publisher off stage in the current meeting (PublisherIdSender). */
    public final void sendByeToPublisher(long publisherId) {
        launchInLifecycleScope(this, this, new PublisherIdSender(this, publisherId, null));
    }

    public ReactionViewModel(RoomClient roomClient, VoteTask voteTask) {
        this.socketWrapper = roomClient;
        this.repository = voteTask;
        this.meetingId = "";
        // -1 is the starting spotlightId, and spotlightCount starts at 9.
        this.spotlightId = Long.valueOf(-1);
        this.spotlightCount = 9;
        this.spotlightAvailable = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }
}
