/*
 * Keeps bounded, shared deques of ExoPlayer instances, all guarded by one lock in the obtain and
 * shrink methods. obtainActivePlayer serves activePool, which is capped by secondaryLimit: it
 * creates audio-disabled players until the pool is full and then recycles the oldest one.
 * obtainIdlePlayer first reuses a player from releasedPool. Failing that, it grows idlePool up to
 * primaryLimit, and past that it releases the oldest idle player and creates a replacement.
 * viewByPlayer records which PlayerView last showed each player, so a recycled or released player
 * can be detached from it.
 */
package app.avatar;

import androidx.media3.common.C;
import androidx.media3.common.TrackSelectionParameters;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

public abstract class PlayerPool {
    /**
     * Cap on idlePool; shrinkIdlePool lowers it by one per call, never below 1.
     */
    public static int primaryLimit = 3;
    /**
     * Cap on activePool; the playback error handler lowers it directly.
     */
    public static int secondaryLimit = 3;
    /**
     * Held by the obtain and shrink methods; resetPlayer and the view-binding methods run without
     * it.
     */
    public static final Object lock = new Object();
    public static final kotlin.collections.ArrayDeque<ExoPlayer> idlePool = new kotlin.collections.ArrayDeque<>();
    /**
     * Checked first by obtainIdlePlayer; a player taken from here is returned without being added
     * to idlePool.
     */
    public static final kotlin.collections.ArrayDeque<ExoPlayer> releasedPool = new kotlin.collections.ArrayDeque<>();
    public static final kotlin.collections.ArrayDeque<ExoPlayer> activePool = new kotlin.collections.ArrayDeque<>();
    /**
     * Player to WeakReference of PlayerView, so a discarded view can be garbage-collected while
     * its player stays pooled.
     */
    public static final LinkedHashMap viewByPlayer = new LinkedHashMap<>();

    public static ExoPlayer obtainActivePlayer() {
        ExoPlayer exoPlayer;
        synchronized (lock) {
            kotlin.collections.ArrayDeque<ExoPlayer> pool = activePool;
            // Any size other than the limit creates a player; with secondaryLimit 3 and two
            // pooled, a third is created and put at the front.
            if (pool.size() != secondaryLimit) {
                ExoPlayerUtils instance = ExoPlayerUtils.INSTANCE;
                ExoPlayer created = instance.createPlayer();
                TrackSelectionParameters parameters = created.getTrackSelectionParameters();
                TrackSelectionParameters.Builder builder = parameters.buildUpon();
                // Players in the active pool are created with audio tracks disabled.
                builder.setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, true);
                created.setTrackSelectionParameters(builder.build());
                pool.addFirst(created);
                return created;
            }
            // Pool is full: recycle the oldest player
            exoPlayer = (ExoPlayer) pool.removeLast();
            // Detaches the player from the view that showed it before, so that view stops
            // rendering it.
            unbindView(exoPlayer);
            ExoPlayer player = exoPlayer;
            player.setPlayWhenReady(false);
            // A stop that throws is retried once; a second failure propagates to the caller.
            try {
                player.stop();
            } catch (Throwable unused) {
                player.stop();
            }
            try {
                player.clearMediaItems();
            } catch (Throwable th) {
                th.printStackTrace();
            }
            player.clearVideoSurface();
            player.setVolume(0.0f);
            // Re-adding at the front keeps the most recently handed-out player first, so
            // removeLast takes the least recent one.
            activePool.addFirst(exoPlayer);
        }
        return exoPlayer;
    }

    public static ExoPlayer obtainIdlePlayer() {
        ExoPlayer player;
        synchronized (lock) {
            // removeFirstOrNull gives null on an empty deque, which falls through to the idle
            // pool.
            player = (ExoPlayer) releasedPool.removeFirstOrNull();
            if (player == null) {
                kotlin.collections.ArrayDeque<ExoPlayer> pool = idlePool;
                if (pool.size() < primaryLimit) {
                    ExoPlayerUtils instance = ExoPlayerUtils.INSTANCE;
                    ExoPlayer created = instance.createPlayer();
                    pool.addFirst(created);
                    // Each new idle player gets a listener that shrinks the idle pool and
                    // re-prepares the player on error 4001.
                    created.addListener(new PlayerRetryListener(created, 0));
                    return created;
                }
                // Pool full: the least recent idle player is detached, cleared, stopped and
                // released, and a fresh one takes its place, so the size stays at primaryLimit.
                ExoPlayer evicted = (ExoPlayer) pool.removeLast();
                unbindView(evicted);
                try {
                    ExoPlayer old = evicted;
                    old.clearVideoSurface();
                    old.clearMediaItems();
                    old.stop();
                    old.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ExoPlayerUtils instance = ExoPlayerUtils.INSTANCE;
                ExoPlayer created = instance.createPlayer();
                idlePool.addFirst(created);
                created.addListener(new PlayerRetryListener(created, 1));
                return created;
            }
        }
        return player;
    }

    public static void bindView(ExoPlayer exoPlayer, PlayerView playerView) {
        // Overwrites any view recorded earlier for the same player.
        viewByPlayer.put(exoPlayer, new WeakReference<>(playerView));
    }

    public static void unbindView(ExoPlayer exoPlayer) {
        // Removes the mapping and clears the player from the view, if that view is still alive.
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
     * Lowers primaryLimit by one and releases the least recent idle player, also dropping it from
     * releasedPool. At a limit of 1 it changes nothing. If idlePool is empty, removeLast throws
     * and the catch logs it, yet the limit has already been lowered.
     */
    public static void shrinkIdlePool() {
        synchronized (lock) {
            int limit = primaryLimit;
            if (limit == 1) {
                return;
            }
            primaryLimit = limit - 1;
            try {
                ExoPlayer exoPlayer = (ExoPlayer) idlePool.removeLast();
                releasedPool.remove(exoPlayer);
                unbindView(exoPlayer);
                ExoPlayer player = exoPlayer;
                player.stop();
                player.clearVideoSurface();
                player.clearMediaItems();
                player.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns a player to a stopped, empty, rewound state without taking the lock. Failures in
     * stop and seek are ignored and failures in clearMediaItems are only logged, so the later
     * steps still run. Volume ends at 0 when ExoPlayerUtils.INSTANCE.getEnabled() is true, else at
     * 1.
     */
    public static void resetPlayer(ExoPlayer exoPlayer) {
        ExoPlayer player = exoPlayer;
        player.setPlayWhenReady(false);
        try {
            player.stop();
        } catch (Throwable unused) {
        }
        try {
            player.clearMediaItems();
        } catch (Throwable th) {
            th.printStackTrace();
        }
        player.clearVideoSurface();
        player.setVolume(ExoPlayerUtils.INSTANCE.getEnabled() ? 0.0f : 1.0f);
        try {
            player.seekTo(0L);
        } catch (Throwable unused2) {
        }
    }
}
