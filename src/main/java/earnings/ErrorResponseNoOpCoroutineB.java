/*
 * Suspend lambda that does nothing on success and rethrows a failed result; it is given to the
 * view model scope built when the share fragment's action handler starts a details load.
 */
package earnings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

public final class ErrorResponseNoOpCoroutineB extends SuspendLambda implements Function2<Object, Object, Object> {
    public ErrorResponseNoOpCoroutineB(int arity, Continuation coroutineContinuation) {
        super(arity, coroutineContinuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        // The first argument is ignored, and arity is fixed at 2 for every copy created.
        return new ErrorResponseNoOpCoroutineB(2, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorResponseNoOpCoroutineB) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
