/*
 * Receives Agora RTC engine callbacks and turns the ones that affect the live room's video into UI
 * work on the owning fragment's main thread. Every handled callback calls the superclass first.
 * When the fragment has no activity, for example once it is detached, the callback skips its work
 * silently. A decoded first remote frame and a joined channel hide the progress bar through
 * VisibilityRunnable kinds 5 and 4. Remote video state, user join and user offline go to
 * RemoteViewRunnable kinds 0, 1 and 2.
 */
package app.golive;

import android.app.Activity;

import io.agora.rtc2.IRtcEngineEventHandler;

import utils.TimeUtils2;

public final class AgoraEventHandler extends IRtcEngineEventHandler {
    public final LiveRoomFragment owner;

    public AgoraEventHandler(LiveRoomFragment liveRoomFragment) {
        this.owner = liveRoomFragment;
    }

    @Override
    public final void onError(int err) {
        super.onError(err);
        // Only the error code is logged, under a fixed tag; nothing else reacts to the error.
        TimeUtils2.log(err, "Agora onError: ", "NewGoLiveAnonymousDialog");
    }

    @Override
    public final void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
        super.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
        LiveRoomFragment liveRoomFragment = this.owner;
        Activity activity = liveRoomFragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new VisibilityRunnable(5, liveRoomFragment));
        }
    }

    @Override
    public final void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        super.onJoinChannelSuccess(channel, uid, elapsed);
        LiveRoomFragment liveRoomFragment = this.owner;
        Activity activity = liveRoomFragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new VisibilityRunnable(4, liveRoomFragment));
        }
    }

    @Override
    public final void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
        super.onRemoteVideoStateChanged(uid, state, reason, elapsed);
        LiveRoomFragment liveRoomFragment = this.owner;
        Activity activity = liveRoomFragment.getActivity();
        if (activity != null) {
            // The uid is dropped and only state reaches the runnable. That runnable shows the bar
            // for states 0 and 3 and hides it for any other value, whichever user changed.
            activity.runOnUiThread(new RemoteViewRunnable(liveRoomFragment, state, 0));
        }
    }

    @Override
    public final void onUserJoined(int uid, int elapsed) {
        super.onUserJoined(uid, elapsed);
        LiveRoomFragment liveRoomFragment = this.owner;
        Activity activity = liveRoomFragment.getActivity();
        if (activity != null) {
            // The joining uid becomes the candidate for the pending remote user that owns the
            // texture view.
            activity.runOnUiThread(new RemoteViewRunnable(liveRoomFragment, uid, 1));
        }
    }

    @Override
    public final void onUserOffline(int uid, int reason) {
        super.onUserOffline(uid, reason);
        LiveRoomFragment liveRoomFragment = this.owner;
        Activity activity = liveRoomFragment.getActivity();
        if (activity != null) {
            // This two-argument constructor always builds kind 2, which shows the progress bar if
            // this uid is the pending remote user.
            activity.runOnUiThread(new RemoteViewRunnable(uid, liveRoomFragment));
        }
    }
}
