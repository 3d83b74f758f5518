/*
 * Suspend lambda taking a BaseErrorResponse that finishes at once with Unit without reading the
 * response, so passing it as an error handler leaves the error unhandled. create builds a fresh
 * instance for each call, and invoke runs that instance straight away.
 */
package app.chat2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ErrorResponseCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public ErrorResponseCoroutine2(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorResponseCoroutine2(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorResponseCoroutine2) create((BaseErrorResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure; otherwise the body does nothing and
        // never suspends.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
