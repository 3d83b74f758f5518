package app.adapter;

import flow.CombineFlow;
import flow.LiveDataHolder;
import flow.MutableValueFlow;
import flow.StateFlowFactory;

import androidx.lifecycle.r0_2;

import base.BaseViewModel;

import app.socket.MeetingErrorHandler;

/**
 * Holds the cohost player model, and the mute and video flags, and the RTMPS URL used for the add
 * and remove requests.
 */
public final class CohostPlayerViewModel extends BaseViewModel {

    public final MeetingErrorHandler socketHolder;
    public final MutableValueFlow playerState;
    public final LiveDataHolder playerStateFlow;

    public final MutableValueFlow muteState;
    public final LiveDataHolder muteStateFlow;

    public final MutableValueFlow videoState;
    public final LiveDataHolder videoStateFlow;

    public final androidx.lifecycle.j combinedState;

    public String rtmpsUrl;

    public CohostPlayerViewModel(MeetingErrorHandler meetingErrorHandler) {
        super();

        this.socketHolder = meetingErrorHandler;

        // flow states
        this.playerState = StateFlowFactory.create(null);
        this.playerStateFlow = new LiveDataHolder(playerState);

        this.muteState = StateFlowFactory.create(false);
        this.muteStateFlow = new LiveDataHolder(muteState);

        this.videoState = StateFlowFactory.create(false);
        this.videoStateFlow = new LiveDataHolder(videoState);

        // combine(muteState, videoState) -> Boolean
        BooleanCombineCoroutine combiner =
            new BooleanCombineCoroutine(3, 0, null);

        CombineFlow combinedFlow =
            new CombineFlow(muteState, videoState, combiner, 0);

        // Exposed as lifecycle-aware data, so it is computed only while observed; true only when
        // mute is on and video is off.
        this.combinedState = r0_2.a(combinedFlow);

        // others
        this.rtmpsUrl = "";
    }

}
