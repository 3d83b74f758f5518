/*
 * Coroutine body that accepts a BaseErrorResponse and completes at once: it rethrows a failed
 * resume result and otherwise returns Unit without reading the response.
 */
package login;

import com.drasavio.android.base.BaseErrorResponse;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ErrorResponseContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        return new ErrorResponseContinuation(2, coroutineContinuation);
    }


    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a BaseErrorResponse fails here with a ClassCastException
        // before any body runs.
        ErrorResponseContinuation errorResponseContinuation = (ErrorResponseContinuation) create((BaseErrorResponse) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return errorResponseContinuation.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    public ErrorResponseContinuation(int i, Continuation coroutineContinuation) {
        super(i, coroutineContinuation);
    }
}
