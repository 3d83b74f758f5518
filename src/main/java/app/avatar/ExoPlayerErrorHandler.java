/*
 * Reacts to playback errors on a player set up for an avatar view by first reporting the error and
 * then choosing a recovery by error code. Reporting sends custom keys, a log line and the
 * exception to Crashlytics, a Performance trace tagged with connection type, error name and
 * root-cause class, and an Analytics event named after the error code. For code 4001 it frees one
 * pooled player, re-prepares this player, adds its media id to the binder's active keys and shows
 * the video. For 3001 it passes the error to onVideoError, and for any other code it hides the
 * player behind the cover image.
 */
package app.avatar;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import app.feed5.PlaybackErrorReporter;
import app.feature.helpers.AppHelpers;
import app.media.AppLogger;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.drasavio.android.base.MainApplication;

import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class ExoPlayerErrorHandler implements Player.Listener {
    public final PlayerView $playerView;
    public final ExoPlayer $this_configurePlayer;
    public final ShapeableImageView $coverImage;
    public final Function1 onVideoError;
    public final AvatarVideoBinder2 this$0;

    public ExoPlayerErrorHandler(ExoPlayer exoPlayer, AvatarVideoBinder2 avatarBinder, ShapeableImageView shapeableImageView, PlayerView playerView, Function1 function1) {
        this.$this_configurePlayer = exoPlayer;
        this.this$0 = avatarBinder;
        this.$coverImage = shapeableImageView;
        this.$playerView = playerView;
        this.onVideoError = function1;
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        Throwable rootCause;
        ExoPlayer exoPlayer = this.$this_configurePlayer;
        PlayerView playerView = this.$playerView;
        String errorName = error.getErrorCodeName();
        int errorCode = error.errorCode;
        AppLogger.debug("AvatarVideoBinder onPlayerError ".concat(errorName), "", new Object[0]);
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        Throwable cause = error.getCause();
        if (cause == null) {
            // An error without a cause is reported as itself, so cause is non-null from here on.
            cause = error;
        }
        try {
            // Walks to the innermost cause, stopping on self-references and cycles
            HashSet hashSet = new HashSet();
            Throwable current = cause;
            while (true) {
                Throwable next = current.getCause();
                // Example with a cycle A -> B -> A: A is added and current becomes B, B is added
                // and current becomes A, then adding A again fails, so the loop stops with A as
                // the root cause.
                if (next == null || next == current || !hashSet.add(current)) {
                    break;
                } else {
                    current = next;
                }
            }
            rootCause = current;
        } catch (Exception unused) {
            // If walking the chain throws, the first-level cause is treated as the root.
            rootCause = cause;
        }
        // Passed to the Crashlytics key reporter together with the error, the root cause and the
        // player view.
        final boolean isOutOfMemory = rootCause instanceof OutOfMemoryError;
        try {
            FirebaseCrashlyticsKt.setCustomKeys(crashlytics, new PlaybackErrorReporter(error, rootCause, isOutOfMemory, playerView, 2));
            crashlytics.log("ExoPlayer onPlayerError");
            crashlytics.recordException(cause);
            Trace newTrace = FirebasePerformance.getInstance().newTrace("exo_player_error");
            newTrace.start();
            Context context = MainApplication.appContext;
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network activeNetwork = connectivityManager.getActiveNetwork();
            boolean isWifi;
            NetworkCapabilities networkCapabilities;
            // Transport 1 is NetworkCapabilities.TRANSPORT_WIFI. No active network or no
            // capabilities also counts as not Wi-Fi, so such errors are tagged "Mobile" too.
            if (activeNetwork != null && (networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)) != null) {
                isWifi = networkCapabilities.hasTransport(1);
            } else {
                isWifi = false;
            }
            newTrace.putAttribute("connection", isWifi ? "Wifi" : "Mobile");
            newTrace.putAttribute("err_name", error.getErrorCodeName());
            newTrace.putAttribute("cause", rootCause.getClass().getSimpleName());
            newTrace.putMetric("error_code", errorCode);
            newTrace.stop();
            String eventName = error.getErrorCodeName();
            // Analytics failures are swallowed here so they cannot skip the recovery below,
            // whereas an exception in the Crashlytics or trace steps above reaches the outer catch
            // and skips recovery entirely.
            try {
                FirebaseAnalytics.getInstance(AppHelpers.getAppContext()).logEvent("error_exoplayer_" + eventName, com.bumptech.glide.LifecycleHelpers.emptyBundle());
            } catch (Exception unused2) {
            }
            View coverImage = this.$coverImage;
            try {
                // 4001 is PlaybackException.ERROR_CODE_DECODER_INIT_FAILED. At a secondaryLimit
                // floor of 1 the idle pool shrinks instead. Otherwise the active limit drops by
                // one and the oldest active player is released; for example, a limit of 3 becomes
                // 2 and activePool's last player is stopped, cleared and released.
                if (errorCode == 4001) {
                    int limit = PlayerPool.secondaryLimit;
                    if (limit == 1) {
                        PlayerPool.shrinkIdlePool();
                    } else {
                        PlayerPool.secondaryLimit = limit - 1;
                        try {
                            ExoPlayer evicted = PlayerPool.activePool.removeLast();
                            evicted.stop();
                            evicted.clearVideoSurface();
                            evicted.clearMediaItems();
                            evicted.release();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Retries playback on this same player. String.valueOf turns a missing media
                    // item into the text "null" in the active keys.
                    exoPlayer.prepare();
                    Set activeKeys = this.this$0.getActiveKeys();
                    MediaItem mediaItem = exoPlayer.getCurrentMediaItem();
                    activeKeys.add(String.valueOf(mediaItem != null ? mediaItem.mediaId : null));
                    coverImage.setVisibility(View.INVISIBLE);
                    playerView.setVisibility(View.VISIBLE);
                    return;
                }
                // 3001 is ERROR_CODE_PARSING_CONTAINER_MALFORMED; the callback handles it and the
                // views are left untouched.
                if (errorCode == 3001) {
                    this.onVideoError.invoke(error);
                    return;
                }
                // Any other code falls back to the cover image; GONE also removes the player view
                // from layout.
                coverImage.setVisibility(View.VISIBLE);
                playerView.setVisibility(View.GONE);
            } catch (Exception e10) {
                e10.printStackTrace();
            }
        } catch (Exception e11) {
            e11.printStackTrace();
        }
    }
}
