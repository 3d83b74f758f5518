/*
 * Builds a Config from the captured builder and passes it to Env.init, finishing without
 * suspending. create copies the builder reference into a new instance, and invoke runs that
 * instance straight away.
 */
package app.base;

import com.prirovio.common.env.Env;
import com.prirovio.common.env.config.Config;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EnvInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Config.Builder configBuilder;

    public EnvInitCoroutine(Config.Builder builder, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.configBuilder = builder;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        return new EnvInitCoroutine(this.configBuilder, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((EnvInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // build() runs when the coroutine executes, not when it is constructed. Any changes made
        // to the shared builder before then are therefore part of the config.
        Env.init(this.configBuilder.build());
        return Unit.INSTANCE;
    }
}
