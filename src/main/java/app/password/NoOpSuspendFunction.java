package app.password;

import app.concurrent.CoroutineContinuation;

import app.coroutines.CoroutineSingletons;

import app.lambda.SuspendLambda;

import app.result.ResultUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Suspend lambda that completes immediately with Unit and does nothing. create always passes arity
 * 1, whatever arity the original instance was built with.
 */
public final class NoOpSuspendFunction extends SuspendLambda implements Function1 {
    public NoOpSuspendFunction(int i, CoroutineContinuation coroutineContinuation) {
        super(i, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((NoOpSuspendFunction) create((CoroutineContinuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation coroutineContinuation) {
        return new NoOpSuspendFunction(1, coroutineContinuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Still rethrows a failed incoming result, so errors are not swallowed.
        ResultUtils.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
