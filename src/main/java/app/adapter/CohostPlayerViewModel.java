/*
 * Holds the state behind the cohost player dialog: the player model fetched over the meeting
 * socket, two boolean flags, and the RTMPS URL used as the key for socket requests. Each mutable
 * flow is exposed read-only through a matching StateFlow. muteState and videoState are combined
 * through BooleanCombineCoroutine into combinedState, which is true only while the first is true
 * and the second is false.
 */
package app.adapter;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;


import app.base.BaseViewModel;

import app.socket.MeetingErrorHandler;

public final class CohostPlayerViewModel extends BaseViewModel {

    public final MeetingErrorHandler socketHolder;
    /**
     * Starts as null until the get_player reply fills it; the copy buttons fall back to an empty
     * string while it is null.
     */
    public final MutableStateFlow playerState;
    public final StateFlow playerStateFlow;

    public final MutableStateFlow muteState;
    public final StateFlow muteStateFlow;

    public final MutableStateFlow videoState;
    public final StateFlow videoStateFlow;

    public final androidx.lifecycle.LiveData combinedState;

    /**
     * Key for get_player, add_player and off_stage. It starts empty, so it must be set before any
     * of those requests are sent.
     */
    public String rtmpsUrl;

    public CohostPlayerViewModel(MeetingErrorHandler meetingErrorHandler) {
        super();

        this.socketHolder = meetingErrorHandler;

        // flow states
        this.playerState = StateFlowKt.MutableStateFlow(null);
        this.playerStateFlow = FlowKt.asStateFlow(playerState);

        this.muteState = StateFlowKt.MutableStateFlow(false);
        this.muteStateFlow = FlowKt.asStateFlow(muteState);

        this.videoState = StateFlowKt.MutableStateFlow(false);
        this.videoStateFlow = FlowKt.asStateFlow(videoState);

        // combine(muteState, videoState) -> Boolean
        BooleanCombineCoroutine combiner =
            new BooleanCombineCoroutine(3, 0, null);

        Flow combinedFlow =
            FlowKt.combine(muteState, videoState, combiner);

        // asLiveData collects the combined flow only while the LiveData has active observers.
        this.combinedState = androidx.lifecycle.FlowLiveDataConversions.asLiveData(combinedFlow);

        // others
        this.rtmpsUrl = "";
    }

    /** Asks the meeting for the cohost player of rtmpsUrl; the answer fills playerState (GameEventHandler kind 13). */
    public final void submitPlayerRequest() {
        // With no socket the request is skipped silently, and playerState keeps its previous
        // value.
        client.SocketClient socket = socketHolder.socket;
        if (socket != null) {
            socket.send("get_player", rtmpsUrl, new app.socket.MeetingResponseCallback(new app.contest.GameEventHandler(this, 13), socketHolder, 1));
        }
    }

}
