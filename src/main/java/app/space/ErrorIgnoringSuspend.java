/*
 * A two-argument suspend lambda that takes an error response and finishes with Unit without acting
 * on it. invoke casts its first argument to BaseErrorResponse, builds a fresh instance through
 * create and runs invokeSuspend, which only rethrows a failed result before returning.
 */
package app.space;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ErrorIgnoringSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public ErrorIgnoringSuspend(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming error object is dropped here, so each new instance carries no state beyond
        // its continuation.
        return new ErrorIgnoringSuspend(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorIgnoringSuspend) create((BaseErrorResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
