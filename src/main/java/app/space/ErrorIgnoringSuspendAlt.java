/*
 * Accepts an error response in a suspend context and deliberately produces no effect. invoke
 * routes its two arguments through create to get a new instance, then invokeSuspend rethrows only
 * if the passed result is a failure and otherwise returns Unit.
 */
package app.space;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ErrorIgnoringSuspendAlt extends SuspendLambda implements Function2<Object, Object, Object> {
    public ErrorIgnoringSuspendAlt(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity is fixed at 2 and the error argument is not stored, so nothing from the response
        // reaches invokeSuspend.
        return new ErrorIgnoringSuspendAlt(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorIgnoringSuspendAlt) create((BaseErrorResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
