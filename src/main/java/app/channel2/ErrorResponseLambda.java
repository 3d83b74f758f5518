/*
 * Coroutine body typed for BaseErrorResponse values. invoke builds a fresh instance and runs it,
 * and invokeSuspend only rethrows a failed resume result before returning Unit.
 */
package app.channel2;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

// Collects error responses without acting on them
public final class ErrorResponseLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public ErrorResponseLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The emitted error is not stored, and the arity passed on is always 2, whatever this
        // instance was built with.
        return new ErrorResponseLambda(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorResponseLambda) create((BaseErrorResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
