/*
 * Listens to a VeLivePlayer and acts on four events only, each by hiding or showing the live
 * room's progress bar on the main thread. The first video frame, the first audio frame and the end
 * of a stall hide the bar (VisibilityRunnable kinds 0, 1 and 2). The start of a stall shows it
 * (kind 3). Every other callback is empty, and automatic resolution switching is approved each
 * time it is asked.
 */
package app.golive;

import android.app.Activity;
import android.graphics.Bitmap;

import com.ss.videoarch.liveplayer.IABRObserver;
import com.ss.videoarch.liveplayer.VeLivePlayer;
import com.ss.videoarch.liveplayer.VeLivePlayerAudioFrame;
import com.ss.videoarch.liveplayer.VeLivePlayerDef;
import com.ss.videoarch.liveplayer.VeLivePlayerError;
import com.ss.videoarch.liveplayer.VeLivePlayerObserver;
import com.ss.videoarch.liveplayer.VeLivePlayerStatistics;
import com.ss.videoarch.liveplayer.VeLivePlayerVideoFrame;

import org.json.JSONObject;

public final class PlayerObserver implements VeLivePlayerObserver {
    public final LiveRoomFragment owner;

    public PlayerObserver(LiveRoomFragment liveRoomFragment) {
        this.owner = liveRoomFragment;
    }

    @Override
    public final void didAutomaticallySwitch(VeLivePlayer veLivePlayer, VeLivePlayerDef.VeLivePlayerResolution veLivePlayerResolution, VeLivePlayerDef.VeLivePlayerResolution veLivePlayerResolution2, JSONObject jSONObject) {
    }

    @Override
    public final void onAudioRenderStall(VeLivePlayer veLivePlayer, long stallDuration) {
    }

    @Override
    public final void onFirstAudioFrameRender(VeLivePlayer veLivePlayer, boolean isFirstFrame) {
        LiveRoomFragment liveRoomFragment = this.owner;
        // getActivity() is null when the fragment is detached. In that case the event is dropped
        // and the bar keeps its current state.
        Activity activity = liveRoomFragment.getActivity();
        if (activity != null) {
            // runOnUiThread runs the runnable at once when already on the main thread and posts it
            // otherwise, so the view is only touched on the main thread. Because the first audio
            // frame also hides the bar, an audio-only stream clears it too.
            activity.runOnUiThread(new VisibilityRunnable(1, liveRoomFragment));
        }
    }

    @Override
    public final void onFirstVideoFrameRender(VeLivePlayer veLivePlayer, boolean isFirstFrame) {
        LiveRoomFragment liveRoomFragment = this.owner;
        Activity activity = liveRoomFragment.getActivity();
        if (activity != null) {
            // The first rendered video frame hides the bar, the same as the first audio frame;
            // whichever arrives first wins.
            activity.runOnUiThread(new VisibilityRunnable(0, liveRoomFragment));
        }
    }

    @Override
    public final void onMainBackupSwitch(VeLivePlayer veLivePlayer, VeLivePlayerDef.VeLivePlayerStreamType veLivePlayerStreamType, VeLivePlayerError veLivePlayerError) {
    }

    @Override
    public final void onPlayerStatusUpdate(VeLivePlayer veLivePlayer, VeLivePlayerDef.VeLivePlayerStatus veLivePlayerStatus) {
    }

    @Override
    public final void onReceiveSeiMessage(VeLivePlayer veLivePlayer, String message) {
    }

    @Override
    public final void onRenderAudioFrame(VeLivePlayer veLivePlayer, VeLivePlayerAudioFrame veLivePlayerAudioFrame) {
    }

    @Override
    public final void onRenderVideoFrame(VeLivePlayer veLivePlayer, VeLivePlayerVideoFrame veLivePlayerVideoFrame) {
    }

    @Override
    public final void onResolutionSwitch(VeLivePlayer veLivePlayer, VeLivePlayerDef.VeLivePlayerResolution veLivePlayerResolution, VeLivePlayerError veLivePlayerError, VeLivePlayerDef.VeLivePlayerResolutionSwitchReason veLivePlayerResolutionSwitchReason) {
    }

    @Override
    public final void onSnapshotComplete(VeLivePlayer veLivePlayer, Bitmap bitmap) {
    }

    @Override
    public final void onStallEnd(VeLivePlayer veLivePlayer) {
        LiveRoomFragment liveRoomFragment = this.owner;
        Activity activity = liveRoomFragment.getActivity();
        if (activity != null) {
            // A stall end hides the bar again, undoing the kind 3 posted by onStallStart.
            activity.runOnUiThread(new VisibilityRunnable(2, liveRoomFragment));
        }
    }

    @Override
    public final void onStallStart(VeLivePlayer veLivePlayer) {
        LiveRoomFragment liveRoomFragment = this.owner;
        Activity activity = liveRoomFragment.getActivity();
        if (activity != null) {
            // This is the only player event that makes the bar visible.
            activity.runOnUiThread(new VisibilityRunnable(3, liveRoomFragment));
        }
    }

    @Override
    public final void onStatistics(VeLivePlayer veLivePlayer, VeLivePlayerStatistics veLivePlayerStatistics) {
    }

    @Override
    public final void onVideoRenderStall(VeLivePlayer veLivePlayer, long stallDuration) {
    }

    @Override
    public final void onVideoSizeChanged(VeLivePlayer veLivePlayer, int width, int height) {
    }

    @Override
    public final IABRObserver.SwitchPermissionRequestResult shouldAutomaticallySwitch(VeLivePlayer veLivePlayer, VeLivePlayerDef.VeLivePlayerResolution veLivePlayerResolution, VeLivePlayerDef.VeLivePlayerResolution veLivePlayerResolution2, JSONObject jSONObject) {
        // Every automatic resolution switch is approved, whatever the two resolutions or the extra
        // JSON say.
        return IABRObserver.SwitchPermissionRequestResult.APPROVED;
    }
}
