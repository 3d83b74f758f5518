/*
 * Turns ExoPlayer callbacks into analytics events on the owning PostVideoPlayer, updating its
 * playbackState and hasStarted fields and passing ScheduledTask or A7.d_2 objects to its inherited
 * c. Errors carry the error code and message. A pause marks state 6, while play-when-ready and the
 * start of playing run the progress timer. Buffering while play-when-ready is set moves the owner
 * to state 2, and the ended state releases the owner.
 */
package app.player;

import B0.h_2;
import app.metrics.PendingJob;
import player.events.ScheduledTask;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerEventListener implements Player.Listener {
    public final PostVideoPlayer owner;

    public PlayerEventListener(PostVideoPlayer owner) {
        this.owner = owner;
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        String message = error.getMessage();
        String safeMessage = message == null ? "" : message;
        // The media3 int error code is sent as a decimal string, next to the message or "" when
        // the message is null.
        String code = String.valueOf(error.errorCode);
        h_2 base = this.owner;
        base.getClass();
        PendingJob params = new PendingJob();
        params.c("percd", code);
        params.c("perme", safeMessage);
        base.c(new A7.d_2(params, "Error Play ExoPlayer"));
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        // Reason 1 is a seek; only the first seek since the last ready state sets hasStarted and
        // sends a task, and onPlaybackStateChanged clears the flag again on ready.
        if (reason == 1) {
            PostVideoPlayer player = this.owner;
            if (!player.hasStarted) {
                player.hasStarted = true;
                player.c(new ScheduledTask(player.buildAnalyticsParams()));
            }
        }
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        if (isPlaying) {
            PostVideoPlayer player = this.owner;
            // startProgressTimer is skipped when the state is already 7, yet the code-7 task is
            // sent on every switch to playing.
            if (player.playbackState != 7) {
                player.startProgressTimer();
            }
            player.c(new ScheduledTask(player.buildAnalyticsParams(), 7));
        }
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        PostVideoPlayer player = this.owner;
        if (!playWhenReady) {
            // A pause during buffering (state 2) first sends the code-8 task; state then becomes
            // 6, so the code-4 params carry a() as true.
            if (player.playbackState == 2) {
                player.c(new ScheduledTask(player.buildAnalyticsParams(), 8));
            }
            player.playbackState = 6;
            player.c(new ScheduledTask(player.buildAnalyticsParams(), 4));
        } else {
            // Each change to play-when-ready reruns the timer start, and its size check keeps a
            // single interval.
            player.startProgressTimer();
        }
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        PostVideoPlayer player = this.owner;
        if (state != 2) {
            // States other than 2, 3 and 4, such as idle (1), are ignored.
            if (state != 3) {
                if (state == 4) {
                    player.release();
                }
            } else {
                // On ready after a seek, the code-12 task is sent once and hasStarted is reset for
                // the next seek.
                if (player.hasStarted) {
                    player.c(new ScheduledTask(player.buildAnalyticsParams(), 12));
                    player.hasStarted = false;
                }
                player.c(new ScheduledTask(player.buildAnalyticsParams(), 6));
                // For example, going from buffering to ready with state 2 sends the code-6 task
                // and then the code-8 task; state stays 2 until a play or pause callback changes
                // it.
                if (player.playbackState == 2) {
                    player.c(new ScheduledTask(player.buildAnalyticsParams(), 8));
                }
            }
        } else {
            ExoPlayer exoPlayer = player.exoPlayer;
            // Buffering counts only while playback is wanted; a paused player that buffers keeps
            // its state.
            if (exoPlayer != null && exoPlayer.getPlayWhenReady()) {
                player.playbackState = 2;
                player.c(new ScheduledTask(player.buildAnalyticsParams(), 9));
            }
        }
    }
}
