/*
 * Suspend lambda with no effect, passed as the third argument when the earning report view model
 * builds its scope; it only rethrows a failed result.
 */
package earnings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

public final class ErrorResponseNoOpCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public ErrorResponseNoOpCoroutine(int arity, Continuation coroutineContinuation) {
        super(arity, coroutineContinuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        // Arity is always 2 here, whatever value built this instance, and the first argument is
        // dropped.
        return new ErrorResponseNoOpCoroutine(2, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorResponseNoOpCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
