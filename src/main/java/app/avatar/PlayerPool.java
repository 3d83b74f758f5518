package app.avatar;

import Y0.G_2;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

/**
 * Static pools of ExoPlayer instances, guarded by lock in the obtain methods. Each limit can only
 * drop, and never below 1.
 */
public abstract class PlayerPool {
    public static int primaryLimit = 3;
    public static int secondaryLimit = 3;
    public static final Object lock = new Object();
    public static final kotlin.collections.n_2 idlePool = new kotlin.collections.n_2();
    public static final kotlin.collections.n_2 releasedPool = new kotlin.collections.n_2();
    public static final kotlin.collections.n_2 activePool = new kotlin.collections.n_2();
    public static final LinkedHashMap viewByPlayer = new LinkedHashMap<>();

    public static ExoPlayer obtainActivePlayer() {
        ExoPlayer exoPlayer;
        synchronized (lock) {
            kotlin.collections.n_2 pool = activePool;
            // Creates players until the active pool reaches secondaryLimit; after that, the oldest
            // is reused.
            if (pool.c != secondaryLimit) {
                ExoPlayerUtils instance = ExoPlayerUtils.INSTANCE;
                G_2 created = ExoPlayerUtils.createPlayer();
                p1.i_2 parameters = (p1.i_2) created.E1();
                p1.h_2 builder = new p1.h_2(parameters);
                builder.i(1, true);
                created.V1(builder.a());
                pool.addFirst(created);
                return created;
            }
            // Pool is full: recycle the oldest player
            exoPlayer = (ExoPlayer) pool.removeLast();
            unbindView(exoPlayer);
            G_2 player = (G_2) exoPlayer;
            player.T1(false);
            try {
                player.a2();
            } catch (Throwable unused) {
                // A failing call is retried once; a second failure propagates.
                player.a2();
            }
            try {
                player.G0();
            } catch (Throwable th) {
                th.printStackTrace();
            }
            player.m1();
            // A reused player starts muted.
            player.Z1(0.0f);
            activePool.addFirst(exoPlayer);
        }
        return exoPlayer;
    }

    public static ExoPlayer obtainIdlePlayer() {
        ExoPlayer player;
        synchronized (lock) {
            // A released player is reused first. New players are created only while the idle pool
            // is under primaryLimit; otherwise the oldest is released and replaced.
            player = (ExoPlayer) releasedPool.o();
            if (player == null) {
                kotlin.collections.n_2 pool = idlePool;
                if (pool.c < primaryLimit) {
                    ExoPlayerUtils instance = ExoPlayerUtils.INSTANCE;
                    G_2 created = ExoPlayerUtils.createPlayer();
                    pool.addFirst(created);
                    created.n.a(new PlayerRetryListener(created, 0));
                    return created;
                }
                ExoPlayer evicted = (ExoPlayer) pool.removeLast();
                unbindView(evicted);
                try {
                    G_2 old = (G_2) evicted;
                    old.m1();
                    old.G0();
                    old.a2();
                    old.L1();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ExoPlayerUtils instance = ExoPlayerUtils.INSTANCE;
                G_2 created = ExoPlayerUtils.createPlayer();
                idlePool.addFirst(created);
                created.n.a(new PlayerRetryListener(created, 1));
                return created;
            }
        }
        return player;
    }

    public static void bindView(ExoPlayer exoPlayer, PlayerView playerView) {
        // Only a weak reference is held, so a pooled player does not keep a discarded view alive.
        viewByPlayer.put(exoPlayer, new WeakReference<>(playerView));
    }

    /**
     * Detaches the player from its view, if the view still exists, so two views never share one
     * player.
     */
    public static void unbindView(ExoPlayer exoPlayer) {
        Reference reference = (WeakReference) viewByPlayer.remove(exoPlayer);
        if (reference != null) {
            PlayerView playerView = (PlayerView) reference.get();
            if (playerView != null) {
                playerView.setPlayer(null);
            }
        }
    }

    public static PlayerView getBoundView(ExoPlayer exoPlayer) {
        Reference reference = (WeakReference) viewByPlayer.get(exoPlayer);
        return reference != null ? (PlayerView) reference.get() : null;
    }

    /**
     * Lowers primaryLimit by one, down to a floor of 1, and releases the oldest idle player. An
     * empty pool throws, which is caught here.
     */
    public static void shrinkIdlePool() {
        int limit = primaryLimit;
        if (limit == 1) {
            return;
        }
        primaryLimit = limit - 1;
        try {
            ExoPlayer exoPlayer = (ExoPlayer) idlePool.removeLast();
            releasedPool.remove(exoPlayer);
            G_2 player = (G_2) exoPlayer;
            player.a2();
            player.m1();
            player.G0();
            player.L1();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops playback and clears the player for reuse; the volume is 0 when ExoPlayerUtils.enabled
     * is set, otherwise 1.
     */
    public static void resetPlayer(ExoPlayer exoPlayer) {
        G_2 player = (G_2) exoPlayer;
        player.T1(false);
        try {
            player.a2();
        } catch (Throwable unused) {
        }
        try {
            player.G0();
        } catch (Throwable th) {
            th.printStackTrace();
        }
        player.m1();
        player.Z1(ExoPlayerUtils.enabled ? 0.0f : 1.0f);
        try {
            player.d1(5, 0L);
        } catch (Throwable unused2) {
        }
    }
}
