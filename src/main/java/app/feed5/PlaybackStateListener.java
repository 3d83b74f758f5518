/*
 * Player listener that acts only when playback starts. Kinds 0 to 3 all treat the target as a
 * TeviVideoRecyclerView and refresh the overlay of its currently playing holder. Every other kind
 * treats the target as a VideoTrimmerDialogFragment: it cancels that fragment's progress job and
 * launches a new one for its player in the fragment's lifecycle scope.
 */
package app.feed5;

import com.drasavio.android.ui.home.feed.video.TeviVideoRecyclerView;

import app.feed.post.FeedVideoViewHolder;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import app.lifecycle.ViewModelUtils;

import androidx.media3.common.Player;

import androidx.media3.exoplayer.ExoPlayer;

import kotlinx.coroutines.CoroutineScope;

import app.videoeditor.ProgressUpdateCoroutineKt;
import app.videoeditor.VideoTrimmerDialogFragment;

/** @noinspection all*/
public final class PlaybackStateListener implements Player.Listener {
    /**
     * Selects the branch in onIsPlayingChanged. Values 0 through 3 behave the same way, and any
     * other value takes the trimmer branch.
     */
    public final int kind;
    /**
     * Must match the kind: a TeviVideoRecyclerView for 0 to 3, otherwise a
     * VideoTrimmerDialogFragment. If they don't match, the cast fails.
     */
    public final Object target;

    public PlaybackStateListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        switch (kind) {
            case 0:
                // A change to not playing is ignored, for every kind.
                if (isPlaying) {
                    // The holder is cast to FeedVideoViewHolder, so the recycler's current holder
                    // must be of that type.
                    PlayableViewHolder holder = ((TeviVideoRecyclerView)target).getCurrentPlayingViewHolder();
                    if (holder != null) {
                        FeedVideoViewHolder.Companion.refreshOverlay((FeedVideoViewHolder) holder);
                    }
                }
                break;
            case 1:
                if (isPlaying) {
                    PlayableViewHolder holder = ((TeviVideoRecyclerView)target).getCurrentPlayingViewHolder();
                    if (holder != null) {
                        FeedVideoViewHolder.Companion.refreshOverlay((FeedVideoViewHolder) holder);
                    }
                }
                break;
            case 2:
                if (isPlaying) {
                    PlayableViewHolder holder = ((TeviVideoRecyclerView)target).getCurrentPlayingViewHolder();
                    if (holder != null) {
                        FeedVideoViewHolder.Companion.refreshOverlay((FeedVideoViewHolder) holder);
                    }
                }
                break;
            case 3:
                if (isPlaying) {
                    PlayableViewHolder holder = ((TeviVideoRecyclerView)target).getCurrentPlayingViewHolder();
                    if (holder != null) {
                        FeedVideoViewHolder.Companion.refreshOverlay((FeedVideoViewHolder) holder);
                    }
                }
                break;
            default:
                if (isPlaying) {
                    VideoTrimmerDialogFragment fragment = (VideoTrimmerDialogFragment)target;
                    // The previous progress job is cancelled first, so the old update loop does
                    // not run alongside the new one.
                    Job job = fragment.playbackJob;
                    if (job != null) {
                        job.cancel(null);
                    }

                    ExoPlayer player = fragment.player;
                    // With no player, the cancelled job stays in playbackJob and nothing new is
                    // launched.
                    if (player != null) {
                        // If the fragment has no lifecycle scope, playbackJob is set to null and
                        // progress is not updated.
                        CoroutineScope scope = ViewModelUtils.getLifecycleScope(fragment);
                        // Restart progress updates for the current player
                        fragment.playbackJob = scope != null
                                ? BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, continuation) -> ProgressUpdateCoroutineKt.updateProgress(s, fragment, player, continuation))
                                : null;
                    }
                }
        }

    }
}
