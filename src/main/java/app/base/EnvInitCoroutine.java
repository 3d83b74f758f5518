package app.base;

import com.prirovio.common.env.Env;
import com.prirovio.common.env.config.Config;

import app.async.CoroutineScope;
import app.concurrent.CoroutineContinuation;
import app.coroutines.SuspendLambda;
import app.intrinsics.CoroutineSingletons;
import app.util.ResultUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that builds the config and initializes Env once on whichever dispatcher it is
 * launched on.
 */
public final class EnvInitCoroutine extends SuspendLambda implements Function2 {
    public final Config.Builder configBuilder;

    public EnvInitCoroutine(Config.Builder builder, CoroutineContinuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.configBuilder = builder;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation coroutineContinuation) {
        return new EnvInitCoroutine(this.configBuilder, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((EnvInitCoroutine) create((CoroutineScope) obj, (CoroutineContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // The builder is built here, so changes to it after launch but before the run are still
        // applied.
        Env.init(this.configBuilder.build());
        return Unit.INSTANCE;
    }
}
