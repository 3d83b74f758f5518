/*
 * One-argument callbacks for the live viewer that act on loaded results. Mode 0 hands a loaded
 * event and its playback to the go-live screen, mode 1 opens an event from a pair, and any other
 * mode plays a recording. The recording path stores the stream URL on the activity and swaps in a
 * pooled ExoPlayer. It then attaches that player to the player and control views and prepares an
 * HLS source from the URL.
 */
package app.events;

import android.widget.ImageView;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerControlView;

import app.avatar.ExoPlayerUtils;
import app.avatar.PlayerPool;
import app.collections2.ViewClickListener;
import app.ui.binding.ScreenBaseBinding2;

import com.drasavio.android.R;
import com.drasavio.android.model.EventModel;
import com.drasavio.android.model.PlaybackModel;
import com.drasavio.android.model.RecordingPlaybackModel;
import com.drasavio.android.ui.eventdetail.viewer.LiveDetailViewerActivity;
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import live.GoLiveIntentFactory;
import adapters.BindingAdapters;

/** Live detail result handler. */
public final class LiveDetailResultHandler implements Function1 {
  public final int switching_field;
  public final LiveDetailViewerActivity activity;

  public LiveDetailResultHandler(LiveDetailViewerActivity liveDetailViewerActivity, int i) {
    this.switching_field = i;
    this.activity = liveDetailViewerActivity;
  }

  @Override
  public final Object invoke(Object objectObj) {
    switch (this.switching_field) {
      case 0:
        Pair pair = (Pair) objectObj;
        int i = LiveDetailViewerActivity. initialFlag;
        int i2 = NewGoLiveActivity.DEFAULT_TYPE;
        EventModel eventModel = (EventModel) pair.getFirst();
        PlaybackModel playBackModel = (PlaybackModel) pair.getSecond();
        LiveDetailViewerActivity liveDetailViewerActivity = this.activity;
        liveDetailViewerActivity.startActivity(GoLiveIntentFactory.createIntent(liveDetailViewerActivity, false, eventModel, playBackModel, "live_detail", null, 32));
        // Finishing right after the start removes this viewer from the back stack, so pressing
        // back on the go-live screen does not return here.
        liveDetailViewerActivity.finish();
        return Unit.INSTANCE;
      case 1:
        Pair pair2 = (Pair) objectObj;
        LiveDetailViewerActivity liveDetailViewerActivity2 = this.activity;
        int i3 = LiveDetailViewerActivity. initialFlag;
        // The pair's second value is passed to openEvent as a String, together with the event.
        BindingAdapters.openEvent((EventModel) pair2.getFirst(), liveDetailViewerActivity2, (String) pair2.getSecond());
        return Unit.INSTANCE;
      default:
        RecordingPlaybackModel recordingPlaybackModel = (RecordingPlaybackModel) objectObj;
        LiveDetailViewerActivity liveDetailViewerActivity3 = this.activity;
        String playBackUrl = null;
        if (recordingPlaybackModel != null) {
            playBackUrl = recordingPlaybackModel.getPlaybackUrl();
        }
        // The URL is stored even when null, so a recording without a playback URL clears any
        // earlier stream URL and skips all of the player setup below.
        liveDetailViewerActivity3.setStreamUrl(playBackUrl);
        if (playBackUrl != null) {
            ExoPlayerUtils exoPlayerUtils = ExoPlayerUtils.INSTANCE;
            // The previous player is passed to recycleLastPlayer before a new one is taken from
            // PlayerPool, and setPlayer then registers the new one.
            exoPlayerUtils.recycleLastPlayer();
            liveDetailViewerActivity3.setExoPlayer(PlayerPool.obtainIdlePlayer());
            exoPlayerUtils.setPlayer(liveDetailViewerActivity3.getExoPlayer());
            ScreenBaseBinding2 screenBaseBinding22 = (ScreenBaseBinding2) liveDetailViewerActivity3.getBinding();
            // Without a binding the views are not wired, but the player below is still given its
            // source and prepared.
            if (screenBaseBinding22 != null) {
                screenBaseBinding22.playerView.setPlayer(liveDetailViewerActivity3.getExoPlayer());
                ExoPlayer exoPlayer2 = liveDetailViewerActivity3.getExoPlayer();
                PlayerControlView playerControls = screenBaseBinding22.playerControls;
                playerControls.setPlayer(exoPlayer2);
                screenBaseBinding22.thumbnailImage.setOnClickListener(new LiveDetailClickListener(liveDetailViewerActivity3, 0));
                // The repeat toggle sits inside the controls layout, so it is looked up there and
                // skipped when that layout has no such view.
                ImageView imageView = playerControls.findViewById(R.id.repeatToggleButton);
                if (imageView != null) {
                    imageView.setOnClickListener(new ViewClickListener(26, liveDetailViewerActivity3, screenBaseBinding22));
                }
            }
            ExoPlayer exoPlayer3 = liveDetailViewerActivity3.getExoPlayer();
            if (exoPlayer3 != null) {
                // The order is full volume, then the HLS source built from the stored stream URL,
                // then prepare. prepare only loads the media; whether playback starts also depends
                // on the player's play-when-ready state.
                ExoPlayer newPlayer = exoPlayer3;
                newPlayer.setVolume(1.0f);
                newPlayer.setMediaSource(exoPlayerUtils.createHlsSource(liveDetailViewerActivity3.getStreamUrl()));
                newPlayer.prepare();
            }
        }
        return Unit.INSTANCE;
    }
  }
}
