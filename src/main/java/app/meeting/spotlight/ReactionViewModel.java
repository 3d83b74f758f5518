/*
 * Paged list view model for a meeting's stage. fetchPage lists publishers, and the other methods
 * request a spotlight change, a publisher's audio state, removal from stage, a role change or a
 * team spotlight, each for meetingId. Most emit directly on the RoomClient's socket and send
 * nothing when it is null. Replies go to PublisherResponseHandler or SpotlightSelectHandler
 * instances built with this model and a mode number, or are posted to actionResponse.
 */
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
        // Mode 1 of the shared handler is the one built for the list reply. setPublisherState uses
        // 0, addSpotlightAsPublisher 2 and PublisherIdSender 3.
        PublisherResponseHandler handler = new PublisherResponseHandler(this, 1);
        SocketClient socket = (SocketClient) this.socketWrapper.socket;
        if (socket != null) {
            socket.emit("list_publishers", meetingId, new GameMessageCallback(3, handler));
        }
        return Unit.INSTANCE;
    }

    /**
     * z picks the event. True sends spotlight_publisher with publisher j. False sends
     * off_spotlight with only the meeting id, so j then reaches only the reply handler.
     */
    public final void setSpotlight(long j, boolean z) {
        RoomClient roomClient = this.socketWrapper;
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

    public final void setPublisherState(long j, boolean z) {
        String meetingId = this.meetingId;
        String publisherId = String.valueOf(j);
        PublisherResponseHandler handler = new PublisherResponseHandler(this, 0);
        RoomClient roomClient = this.socketWrapper;
        SocketClient socket = (SocketClient) roomClient.socket;
        if (socket != null) {
            // emit takes varargs, so the arguments go in as an array in this order: meeting id,
            // publisher id, a JSON object such as {"audio": true}, then the reply callback.
            Object[] args = new Object[4];
            args[0] = meetingId;
            args[1] = publisherId;
            JSONObject state = new JSONObject();
            args[2] = state;
            // JSONObject.put declares a checked JSONException. Here it is rethrown unchecked, so a
            // failure aborts the call before anything is emitted.
            try {
                state.put("audio", z);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            Unit applied = Unit.INSTANCE;
            args[3] = new SocketEventCallback(handler, roomClient, 16);
            socket.emit("set_publisher_state", args);
        }
    }

    /** Sends the publisher off stage in the current meeting (PublisherIdSender). */
    public final void sendByeToPublisher(long publisherId) {
        // The request is sent inside the launched coroutine, which reads meetingId only when it
        // runs.
        launchInLifecycleScope(this, this, new PublisherIdSender(this, publisherId, null));
    }

    /** The pk game kind of the meeting; the seat sheet resets it to 0 each time it binds. */
    public int gameType;
    /** The server's answer to removePublisherByAdmin; the seat sheet closes on it. */
    public final androidx.lifecycle.MutableLiveData actionResponse = new androidx.lifecycle.MutableLiveData();

    /** Sets a publisher of the meeting back to the given role (the seat sheet passes "audience"). */
    public final void removePublisherByAdmin(Long uid, String role) {
        SocketClient socket = (SocketClient) this.socketWrapper.socket;
        if (socket != null) {
            // A null uid goes out as null, not as the text "null". postValue lets the callback run
            // off the main thread; observers then get the value on the main thread, and rapid
            // replies may collapse to the latest one.
            socket.emit("remove_publisher_by_admin", meetingId, uid != null ? String.valueOf(uid) : null, role,
                new SocketEventCallback(response -> { actionResponse.postValue(response); return Unit.INSTANCE; }, socketWrapper, 17));
        }
    }

    /** Puts a publisher into the spotlight of a pk team; the list refreshes once the server agrees. */
    public final void addSpotlightAsPublisher(String teamId, long uid) {
        SocketClient socket = (SocketClient) this.socketWrapper.socket;
        if (socket != null) {
            // uid is sent as its decimal string, like the other publisher ids, while teamId goes
            // as given.
            socket.emit("add_spotlight_as_publisher", meetingId, teamId, String.valueOf(uid),
                new SocketEventCallback(new PublisherResponseHandler(this, 2), socketWrapper, 15));
        }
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
