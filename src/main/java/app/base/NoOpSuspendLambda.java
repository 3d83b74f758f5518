/*
 * A suspend lambda that does nothing. invoke creates a fresh instance through create and runs
 * invokeSuspend, which only rethrows a failed Result and returns Unit without suspending.
 */
package app.base;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpSuspendLambda extends SuspendLambda implements Function1<Object, Object> {
    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        return new NoOpSuspendLambda(1, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((NoOpSuspendLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    /**
     * The arity is passed in by the caller; create always passes 1, which matches the Function1
     * interface.
     */
    public NoOpSuspendLambda(int arity, Continuation coroutineContinuation) {
        super(arity, coroutineContinuation);
    }
}
