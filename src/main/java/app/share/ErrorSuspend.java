/*
 * Two-argument suspend block whose only work is checking how it was started. invokeSuspend
 * rethrows a failed result and otherwise returns Unit, and the value passed to create is ignored.
 * create always builds the new instance with arity 2, whatever arity the current instance was
 * given.
 */
package app.share;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ErrorSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public ErrorSuspend(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorSuspend(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ErrorSuspend) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
