/*
 * Reports live-stream playback for a NewGoLiveActivity. The constructor sets e_2's static o and p
 * fields, builds an e_2 named "Event Player" from the given config and options, and passes it to
 * the inherited b. Events go to the inherited c as ScheduledTask or A7.d_2 objects whose params
 * come from buildAnalyticsParams. playbackState holds an int code: startProgressTimer sets it to 7
 * and release sets it to 12.
 */
package app.player;

import B0.h_2;
import B0.u_2;
import E7.HostDevice;
import analytics.CustomerData;
import app.metrics.PendingJob;
import player.events.ScheduledTask;
import E7.e_2;
import app.eventlist.MultiActionCallback;
import app.live.EventResultHandler;
import android.content.Context;
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class LiveStreamPlayer extends h_2 implements E7.a_2 {
    public Context context;
    public final CompositeDisposable disposables;
    public int playbackState;
    public long playbackPosition;
    public e_2 player;
    public int screenWidth;
    public int screenHeight;

    public LiveStreamPlayer(NewGoLiveActivity activity, CustomerData config) {
        this.context = activity;
        disposables = new CompositeDisposable();
        // These fields are static, so the most recently built player or PostVideoPlayer sets them
        // for every instance; here they are assigned before the e_2 is constructed.
        e_2.o = new HostDevice(this, activity);
        e_2.p = new rd.c_2();
        u_2 options = new u_2();
        options.a = ".".concat("mediahub.example");
        Unit unit = Unit.INSTANCE;
        b(player = new e_2(this, "Event Player", config, options));
    }

    @Override
    public final boolean a() {
        int state = this.playbackState;
        // Only codes 5, 6, 11 and 12 give true; for example, after startProgressTimer state 7
        // gives false, and after release state 12 gives true.
        return state == 6 || state == 12 || state == 5 || state == 11;
    }

    public final void release() {
        // Clearing the disposables stops the 250 ms interval before the two closing tasks are
        // sent.
        context = null;
        player = null;
        disposables.clear();
        c(new ScheduledTask(buildAnalyticsParams(), 4));
        c(new ScheduledTask(buildAnalyticsParams(), 0));
        // Both closing tasks were built before this assignment, so their a() value reflects the
        // state before release.
        playbackState = 12;
    }

    public final PendingJob buildAnalyticsParams() {
        PendingJob params = new PendingJob();
        // pispa carries a() as "true" or "false", and pphti carries playbackPosition in decimal.
        params.c("pispa", Boolean.valueOf(a()).toString());
        params.c("pphti", Long.valueOf(playbackPosition).toString());
        return params;
    }

    public final void reportError(String code, String message, String errorMessage) {
        try {
            PendingJob params = new PendingJob();
            params.c("percd", code);
            params.c("perme", message);
            // An empty errorMessage is replaced by a fixed label; any exception while building or
            // sending the report is swallowed, so a report may be dropped without notice.
            String text = errorMessage.length() == 0 ? "Error Play AgoraPlayer" : errorMessage;
            c(new A7.d_2(params, text));
        } catch (Exception exception) {
        }
    }

    public final void startProgressTimer() {
        playbackState = 7;
        // Unlike PostVideoPlayer, two tasks are sent here: code 5 and then code 7.
        c(new ScheduledTask(buildAnalyticsParams(), 5));
        c(new ScheduledTask(buildAnalyticsParams(), 7));
        CompositeDisposable disposables = this.disposables;
        // a 250 ms interval is only subscribed while none is held yet
        if (disposables.size() == 0) {
            MultiActionCallback callback = new MultiActionCallback(this, 9);
            EventResultHandler handler = new EventResultHandler(22);
            // Ticks start at 0 ms and repeat every 250 ms on the main thread;
            // MultiActionCallback(this, 9) receives each tick and EventResultHandler(22) receives
            // any error.
            disposables.add(Observable.interval(0L, 250L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(callback::invoke, handler::invoke));
        }
    }

    /** Keeps the display size the activity measured, in pixels. */
    public final void setScreenSize(int width, int height) {
        screenWidth = width;
        screenHeight = height;
    }

    @Override
    public final long getCurrentPosition() {
        return playbackPosition;
    }
}
