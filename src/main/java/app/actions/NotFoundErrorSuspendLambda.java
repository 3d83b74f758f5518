/*
 * Suspend lambda that inspects an error response and runs the stored onNotFound callback only when
 * the error code is 404. invoke calls create, which copies the callback into a fresh instance and
 * stores the response in that instance's response field. It then runs invokeSuspend on that
 * instance.
 */
package app.actions;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class NotFoundErrorSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create. It stays null on an instance built by the constructor alone, and
     * invokeSuspend then does nothing.
     */
    public Object response;
    public final Function0 onNotFound;

    public NotFoundErrorSuspendLambda(Function0 function0, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.onNotFound = function0;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        NotFoundErrorSuspendLambda notFoundErrorSuspendLambda = new NotFoundErrorSuspendLambda(this.onNotFound, completion);
        notFoundErrorSuspendLambda.response = value;
        return notFoundErrorSuspendLambda;
    }

    @Override
    public final Object invoke(Object baseErrorResponse, Object coroutineContinuation) {
        return ((NotFoundErrorSuspendLambda) create((BaseErrorResponse) baseErrorResponse, (Continuation) coroutineContinuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BaseErrorResponse errorResponse = (BaseErrorResponse) this.response;
        // A null response or any other code, such as 500, returns Unit without calling onNotFound;
        // a 404 calls it once.
        if (errorResponse == null || errorResponse.getErrorCode() != 404) {
            return Unit.INSTANCE;
        }
        this.onNotFound.invoke();
        return Unit.INSTANCE;
    }
}
