/*
 * Attached by PlayerPool to each idle-pool player it creates. On error code 4001 (decoder
 * initialization failure) it shrinks the idle pool by one and re-prepares the same player. Both
 * kind branches act identically, and other error codes are ignored here.
 */
package app.avatar;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerRetryListener implements Player.Listener {
    public final int kind;
    public final ExoPlayer player;

    public PlayerRetryListener(ExoPlayer player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final void onPlayerError(PlaybackException playbackException) {
        int kind = this.kind;
        ExoPlayer exoPlayer = this.player;
        switch (kind) {
            case 0:
                if (playbackException.errorCode == 4001) {
                    PlayerPool.shrinkIdlePool();
                    exoPlayer.prepare();
                    return;
                }
                return;
            default:
                if (playbackException.errorCode == 4001) {
                    PlayerPool.shrinkIdlePool();
                    exoPlayer.prepare();
                    return;
                }
                return;
        }
    }
}
