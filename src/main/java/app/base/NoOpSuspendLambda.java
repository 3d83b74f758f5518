package app.base;

import app.concurrent.CoroutineContinuation;
import app.coroutines.SuspendLambda;
import app.intrinsics.CoroutineSingletons;
import app.util.ResultUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Suspend body that does nothing and completes at once with Unit; useful where a callback is
 * required.
 */
public final class NoOpSuspendLambda extends SuspendLambda implements Function1 {
    @Override
    public final CoroutineContinuation create(CoroutineContinuation coroutineContinuation) {
        // A new copy is always created with arity 1, whatever arity this instance was given.
        return new NoOpSuspendLambda(1, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((NoOpSuspendLambda) create((CoroutineContinuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    public NoOpSuspendLambda(int arity, CoroutineContinuation coroutineContinuation) {
        super(arity, coroutineContinuation);
    }
}
