/*
 * Coroutine body that builds a live pusher configuration for the given context, with a reconnect
 * count of 90 and a reconnect interval of 10 seconds. It returns what build() produces and never
 * suspends.
 */
package app.event.jobs;

import android.content.Context;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import com.ss.avframework.live.VeLivePusherConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LivePusherConfigCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public LivePusherConfigCoroutine(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance per launch, bound to the same context.
        return new LivePusherConfigCoroutine(this.context, continuation);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LivePusherConfigCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        VeLivePusherConfiguration veLivePusherConfiguration = new VeLivePusherConfiguration();
        veLivePusherConfiguration.setContext(this.context);
        // At 90 attempts of 10 seconds each, the configured intervals add up to 900 seconds.
        veLivePusherConfiguration.setReconnectCount(90);
        veLivePusherConfiguration.setReconnectIntervalSeconds(10);
        // The built result, not the configuration object, is the coroutine's return value.
        return veLivePusherConfiguration.build();
    }
}
