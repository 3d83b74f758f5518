/*
 * Error handler that takes a BaseErrorResponse, ignores it and returns Unit.
 */
package app.post3;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ErrorNoOpCallback extends SuspendLambda implements Function2<Object, Object, Object> {

    public ErrorNoOpCallback(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any argument that is not a BaseErrorResponse fails this cast with ClassCastException.
        return ((ErrorNoOpCallback) create((BaseErrorResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Only a failed resume has an effect, and it is rethrown.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance always has arity 2 and holds no reference to the error.
        return new ErrorNoOpCallback(2, continuation);
    }
}
