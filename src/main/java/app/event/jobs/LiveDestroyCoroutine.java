/*
 * Coroutine body that tears down a live stream pusher and player inside a Firebase Performance
 * trace. The pusher is stopped and released first. The player is then stopped, has its observer
 * cleared and is destroyed. Each of the two groups sits in its own try that swallows any
 * Throwable, so a failure in the pusher does not stop the player from being torn down. The trace
 * is stopped in finally whatever happens.
 */
package app.event.jobs;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.ss.avframework.live.VeLivePusher;
import com.ss.videoarch.liveplayer.VeLivePlayer;
import com.ss.videoarch.liveplayer.VideoLiveManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.Result;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LiveDestroyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final VeLivePusher pusher;
    /**
     * Declared as VeLivePlayer, but the constructor always sets it from a VideoLiveManager, which
     * is why create can cast it back.
     */
    public final VeLivePlayer player;
    public LiveDestroyCoroutine(VeLivePusher veLivePusher, VideoLiveManager videoLiveManager, Continuation continuation) {
        super(2, continuation);
        this.pusher = veLivePusher;
        this.player = videoLiveManager;
    }
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance receives the same pusher and player, plus the scope passed in.
        LiveDestroyCoroutine liveDestroyCoroutine = new LiveDestroyCoroutine(this.pusher, (VideoLiveManager) this.player, continuation);
        liveDestroyCoroutine.scope = obj;
        return liveDestroyCoroutine;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LiveDestroyCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Trace trace = FirebasePerformance.getInstance().newTrace("live_byteplus_destroy");
        trace.start();
        try {
            VeLivePusher veLivePusher = this.pusher;
            try {
                Result.Companion resultCompanion = Result.Companion;
                // Each call checks for null on its own, so a null pusher or player skips its group
                // without error.
                if (veLivePusher != null) {
                    veLivePusher.stopPush();
                }
                if (veLivePusher != null) {
                    veLivePusher.release();
                }
            } catch (Throwable th) {
                Result.Companion resultCompanion2 = Result.Companion;
            }
            VeLivePlayer veLivePlayer = this.player;
            try {
                if (veLivePlayer != null) {
                    veLivePlayer.stop();
                }
                if (veLivePlayer != null) {
                    // The observer is cleared first, so the player holds no observer when destroy
                    // runs.
                    veLivePlayer.setObserver(null);
                }
                if (veLivePlayer != null) {
                    veLivePlayer.destroy();
                }
            } catch (Throwable th2) {
                Result.Companion resultCompanion3 = Result.Companion;
            }
            return Unit.INSTANCE;
        } finally {
            trace.stop();
        }
    }
}
