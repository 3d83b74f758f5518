/*
 * Reports a post video's playback for analytics on top of a given ExoPlayer. The constructor sets
 * e_2's static o and p, builds an e_2 named "Post Player" and passes it to the inherited b,
 * registers a PlayerEventListener and sends a code-16 task. The listener then drives playbackState
 * and hasStarted from ExoPlayer callbacks. release stops the timer, sends closing tasks, sets
 * state 12 and unregisters the listener, and releaseIfEnded runs it only when the state is not 12
 * yet.
 */
package app.player;

import B0.h_2;
import B0.u_2;
import E7.HostDevice;
import analytics.CustomData;
import analytics.CustomerData;
import analytics.PlayerData;
import analytics.VideoData;
import analytics.ViewerData;
import app.metrics.PendingJob;
import player.events.ScheduledTask;
import android.content.Context;
import androidx.media3.exoplayer.ExoPlayer;
import app.eventlist.MultiActionCallback;
import app.live.EventResultHandler;
import com.drasavio.android.model.PostModel;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class PostVideoPlayer extends h_2 implements E7.a_2 {
    public final ExoPlayer exoPlayer;
    public final PlayerEventListener playerListener;
    public final CompositeDisposable disposables;
    public Context context;
    public HostDevice analyticsListener;
    public int playbackState;
    public long playbackPosition;
    public boolean hasStarted;

    public PostVideoPlayer(Context context, CustomerData config, ExoPlayer exoPlayer) {
        this.context = context;
        this.exoPlayer = exoPlayer;
        disposables = new CompositeDisposable();
        playerListener = new PlayerEventListener(this);
        // A null context creates no HostDevice, so e_2.o is set to null below.
        if (context != null) {
            analyticsListener = new HostDevice(this, context);
        }
        // Static fields, shared with LiveStreamPlayer, so the most recently constructed player
        // sets them for all.
        E7.e_2.o = analyticsListener;
        E7.e_2.p = new rd.c_2();
        u_2 options = new u_2();
        options.a = ".".concat("mediahub.example");
        Unit unit = Unit.INSTANCE;
        b(new E7.e_2(this, "Post Player", config, options));
        hasStarted = false;
        // A null ExoPlayer is allowed; no listener is attached here, and release skips removing
        // one.
        if (exoPlayer != null) {
            exoPlayer.addListener(playerListener);
        }
        // Sent last, after the listener is registered and hasStarted is false.
        c(new ScheduledTask(buildAnalyticsParams(), 16));
    }

    /**
     * The tracking data of one post's video, in the keys the live player's data uses: the viewer
     * counts as identified only when logged in, and a post without an id leaves the video id out.
     */
    public static CustomerData createCustomerData(PostModel post, boolean isLoggedIn) {
        PlayerData identity = new PlayerData();
        identity.put("ake", "YOUR_ANALYTICS_ENV_KEY");
        identity.put("ypyid", isLoggedIn ? "identified" : "anonymous");
        identity.put("pnm", "Post Player");
        VideoData video = new VideoData();
        if (post != null && post.getId() != null) {
            video.put("vid", post.getId());
        }
        // The visli value is always the string "false" for post videos.
        video.put("visli", "false");
        return new CustomerData(identity, video, new ViewerData(), new CustomData());
    }

    @Override
    public final boolean a() {
        int state = this.playbackState;
        // True for codes 5, 6, 11 and 12; the listener's pause code 6 gives true, its timer code 7
        // gives false.
        return state == 6 || state == 12 || state == 5 || state == 11;
    }

    public final void release() {
        context = null;
        analyticsListener = null;
        disposables.clear();
        // These params are built before state becomes 12; for example, from state 7 both closing
        // tasks carry pispa "false".
        c(new ScheduledTask(buildAnalyticsParams(), 4));
        c(new ScheduledTask(buildAnalyticsParams(), 0));
        playbackState = 12;
        ExoPlayer exoPlayer = this.exoPlayer;
        if (exoPlayer != null) {
            PlayerEventListener listener = this.playerListener;
            // Without this removal, the listener would keep changing state and sending tasks after
            // release.
            exoPlayer.removeListener(listener);
        }
    }

    public final PendingJob buildAnalyticsParams() {
        PendingJob params = new PendingJob();
        // Params are rebuilt on every call, so each task carries the state and position at the
        // moment it is sent.
        params.c("pispa", Boolean.valueOf(a()).toString());
        params.c("pphti", Long.valueOf(playbackPosition).toString());
        return params;
    }

    public final void startProgressTimer() {
        // Only the code-5 task is sent here; PlayerEventListener sends the code-7 task itself when
        // playing starts.
        playbackState = 7;
        c(new ScheduledTask(buildAnalyticsParams(), 5));
        CompositeDisposable disposables = this.disposables;
        // a 150 ms interval is only subscribed while none is held yet
        if (disposables.size() == 0) {
            MultiActionCallback callback = new MultiActionCallback(this, 10);
            EventResultHandler handler = new EventResultHandler(23);
            // Ticks start at 0 ms and repeat every 150 ms on the main thread, with
            // MultiActionCallback(this, 10) for ticks and EventResultHandler(23) for errors.
            disposables.add(Observable.interval(0L, 150L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(callback::invoke, handler::invoke));
        }
    }

    // state 12 marks a player that was already released
    public final void releaseIfEnded() {
        // PlayerEventListener calls release directly on the ended state, which sets 12, so a later
        // call here then does nothing.
        if (playbackState != 12) {
            release();
        }
    }

    @Override
    public final long getCurrentPosition() {
        // Returns the stored playbackPosition rather than reading the position from the ExoPlayer.
        return playbackPosition;
    }
}
