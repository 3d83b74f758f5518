/*
 * Player observer that forwards a few live-player events to NewGoLiveActivity and its view model
 * and ignores the rest. The first rendered audio frame and the first rendered video frame both
 * call the activity's onFirstFrameRendered. Stall start and stall end drive a stall job on the
 * view model, and adaptive resolution switches are always approved. Every other callback has an
 * empty body.
 */
package app.live;

import kotlinx.coroutines.BuildersKt;
import android.graphics.Bitmap;

import com.ss.videoarch.liveplayer.IABRObserver;
import com.ss.videoarch.liveplayer.VeLivePlayer;
import com.ss.videoarch.liveplayer.VeLivePlayerAudioFrame;
import com.ss.videoarch.liveplayer.VeLivePlayerDef;
import com.ss.videoarch.liveplayer.VeLivePlayerError;
import com.ss.videoarch.liveplayer.VeLivePlayerObserver;
import com.ss.videoarch.liveplayer.VeLivePlayerStatistics;
import com.ss.videoarch.liveplayer.VeLivePlayerVideoFrame;
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity;

import org.json.JSONObject;

public final class NewGoLivePlayerObserver implements VeLivePlayerObserver {

    /**
     * Held for the observer's lifetime, and every forwarding callback goes through this activity.
     */
    public final NewGoLiveActivity activity;

    public NewGoLivePlayerObserver(NewGoLiveActivity newGoLiveActivity) {
        this.activity = newGoLiveActivity;
    }

    @Override
    public final void didAutomaticallySwitch(VeLivePlayer veLivePlayer, VeLivePlayerDef.VeLivePlayerResolution veLivePlayerResolution, VeLivePlayerDef.VeLivePlayerResolution veLivePlayerResolution2, JSONObject jSONObject) {
    }

    @Override
    public final void onAudioRenderStall(VeLivePlayer veLivePlayer, long stallDuration) {
    }

    /**
     * Both first-frame callbacks call the same activity method, so it can run twice per stream,
     * once for audio and once for video, and it must tolerate repeated calls.
     */
    @Override
    public final void onFirstAudioFrameRender(VeLivePlayer veLivePlayer, boolean isFirstFrame) {
        try {
            // Exceptions are swallowed so that a failure in the activity does not propagate back
            // into the player.
            activity.onFirstFrameRendered();
        } catch (Exception e) {}
    }

    @Override
    public final void onFirstVideoFrameRender(VeLivePlayer veLivePlayer, boolean isFirstFrame) {
        try {
            activity.onFirstFrameRendered();
        } catch (Exception e) {}
    }

    @Override
    public final void onMainBackupSwitch(VeLivePlayer veLivePlayer, VeLivePlayerDef.VeLivePlayerStreamType veLivePlayerStreamType, VeLivePlayerError veLivePlayerError) {
    }

    @Override
    public final void onPlayerStatusUpdate(VeLivePlayer veLivePlayer, VeLivePlayerDef.VeLivePlayerStatus veLivePlayerStatus) {
    }

    @Override
    public final void onReceiveSeiMessage(VeLivePlayer veLivePlayer, String str) {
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
    public final void onStallEnd(VeLivePlayer player) {
        // Forwarded to the view model, which also owns the stall job started in onStallStart.
        activity.getViewModel().onStallRecovered();
    }

    @Override
    public final void onStallStart(VeLivePlayer player) {
        LiveRoomViewModel vm = activity.getViewModel();
        // Any earlier stall job is cancelled before a new one is launched, so each stall start
        // replaces the previous SeatCountCoroutine job.
        kotlinx.coroutines.Job job = vm.stallJob;
        if (job != null) job.cancel((java.util.concurrent.CancellationException) null);
        // The job runs in the view model's scope with the default context and start mode, so it is
        // cancelled along with the view model if it is still running.
        vm.stallJob = BuildersKt.launch(
                androidx.lifecycle.ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new SeatCountCoroutine(vm, null));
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
        // Approving unconditionally lets the player switch resolution on its own whenever it asks.
        return IABRObserver.SwitchPermissionRequestResult.APPROVED;
    }
}
