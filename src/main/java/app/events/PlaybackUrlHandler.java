/*
 * Handles two one-argument callbacks for the live detail dialog, and actionId picks which one. Id
 * 0 takes a pair of an event and a string and opens that event from the host activity. Any other
 * id takes a recording playback model and stores its URL on the dialog. When the URL is present,
 * it sets up a pooled ExoPlayer if the dialog has a context, binds that player to the player view
 * and controls, and starts HLS playback of the URL at normal speed.
 */
package app.events;

import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import adapters.BindingAdapters;
import app.avatar.ExoPlayerUtils;
import app.avatar.PlayerPool;
import app.collections2.ViewClickListener;
import app.ui.binding.ScreenBaseBinding2;

import com.drasavio.android.model.EventModel;
import com.drasavio.android.model.RecordingPlaybackModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaybackUrlHandler implements Function1 {

    public final int actionId;
    public final LiveDetailViewerDialog dialog;

    public PlaybackUrlHandler(LiveDetailViewerDialog liveDetailViewerDialog, int i) {
        this.actionId = i;
        this.dialog = liveDetailViewerDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0:
                Pair pair = (Pair) obj;
                LiveDetailViewerDialog liveDetailViewerDialog = this.dialog;
                // The pair's first element must be an EventModel and its second a String.
                // requireActivity throws if the dialog is not attached.
                BindingAdapters.openEvent((EventModel) pair.getFirst(), liveDetailViewerDialog.requireActivity(), (String) pair.getSecond());
                return Unit.INSTANCE;
            default:
                LiveDetailViewerDialog liveDetailViewerDialog2 = this.dialog;
                RecordingPlaybackModel recordingPlaybackModel = (RecordingPlaybackModel) obj;
                String playbackUrl = recordingPlaybackModel != null ? recordingPlaybackModel.getPlaybackUrl() : null;
                // The URL is stored even when it is null, so a model without a playback URL clears
                // any earlier one before the null check below.
                liveDetailViewerDialog2.streamUrl = playbackUrl;
                if (playbackUrl != null) {
                    // Without a context the player setup is skipped, but the playback step below
                    // still runs on whatever player the dialog already holds, if any.
                    if (liveDetailViewerDialog2.getContext() != null) {
                        ExoPlayerUtils exoPlayerUtils = ExoPlayerUtils.INSTANCE;
                        // The previous player is recycled first. Then an idle pooled player
                        // becomes both the dialog's exoPlayer and the utility's current player.
                        exoPlayerUtils.recycleLastPlayer();
                        ExoPlayer idlePlayer = PlayerPool.obtainIdlePlayer();
                        liveDetailViewerDialog2.exoPlayer = idlePlayer;
                        exoPlayerUtils.setPlayer(idlePlayer);
                        ScreenBaseBinding2 screenBaseBinding2 =
                                (ScreenBaseBinding2)
                                        liveDetailViewerDialog2.getBinding();
                        screenBaseBinding2.playerView.setPlayer(liveDetailViewerDialog2.exoPlayer);
                        screenBaseBinding2.playerControls.setPlayer(
                                liveDetailViewerDialog2.exoPlayer);
                        screenBaseBinding2.thumbnailImage.setOnClickListener(
                                new ViewerClickListener(liveDetailViewerDialog2, 0));
                        // The controls' full-screen button, the one the viewer activity's
                        // LiveDetailResultHandler looks up (view_player_controls).
                        View findViewById =
                                screenBaseBinding2.playerControls.findViewById(com.drasavio.android.R.id.repeatToggleButton);
                        // findViewById returns null if the controls layout has no such view, in
                        // which case no listener is attached.
                        if (findViewById != null) {
                            findViewById.setOnClickListener(
                                    new ViewClickListener(
                                            27, liveDetailViewerDialog2, screenBaseBinding2));
                        }
                    }
                    ExoPlayer exoPlayer = liveDetailViewerDialog2.exoPlayer;
                    if (exoPlayer != null) {
                        ExoPlayer playerControl = exoPlayer;
                        // Speed is reset to 1.0 before the new HLS source is set and play starts,
                        // so a pooled player that ran at another rate plays at normal speed.
                        playerControl.setPlaybackSpeed(1.0f);
                        ExoPlayerUtils exoPlayerUtils2 = ExoPlayerUtils.INSTANCE;
                        playerControl.setMediaSource(exoPlayerUtils2.createHlsSource(liveDetailViewerDialog2.streamUrl));
                        playerControl.play();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
