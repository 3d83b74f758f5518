/*
 * Suspend function with no parameters and no effect. invoke builds a new instance through create
 * and runs invokeSuspend, which only rethrows a failed result and returns Unit without suspending.
 */
package app.password;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpSuspendFunction extends SuspendLambda implements Function1<Object, Object> {
    /**
     * The int goes to SuspendLambda as the arity; create always passes 1, matching the single
     * Continuation argument.
     */
    public NoOpSuspendFunction(int i, Continuation coroutineContinuation) {
        super(i, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a Continuation, or the cast throws ClassCastException.
        return ((NoOpSuspendFunction) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        return new NoOpSuspendFunction(1, coroutineContinuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
