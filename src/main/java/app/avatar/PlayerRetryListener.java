package app.avatar;

import O0.T_2;
import O0.X_2;

import Y0.G_2;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * On error 4001, shrinks the idle pool by one and prepares this player again; other codes are
 * ignored. Both kinds act the same.
 */
public final class PlayerRetryListener implements X_2 {
    public final int kind;
    public final ExoPlayer player;

    public PlayerRetryListener(G_2 player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final void d(T_2 playbackException) {
        int kind = this.kind;
        ExoPlayer exoPlayer = this.player;
        switch (kind) {
            case 0:
                if (playbackException.a == 4001) {
                    PlayerPool.shrinkIdlePool();
                    ((G_2) exoPlayer).K1();
                    return;
                }
                return;
            default:
                if (playbackException.a == 4001) {
                    PlayerPool.shrinkIdlePool();
                    ((G_2) exoPlayer).K1();
                    return;
                }
                return;
        }
    }
}
