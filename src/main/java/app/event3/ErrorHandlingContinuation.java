/*
 * Coroutine body that receives an error response and, when its error code is 404, calls the stored
 * two-argument callback with null and an empty string. create copies the callback into a fresh
 * instance and stores the error there, and invoke then runs that instance at once. No step
 * suspends.
 */
package app.event3;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ErrorHandlingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object error;
    public final Function2 onNotFound;

    public ErrorHandlingContinuation(SpaceEventCallback spaceEventCallback, Continuation continuation) {
        super(2, continuation);
        this.onNotFound = spaceEventCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ErrorHandlingContinuation errorHandlingContinuation = new ErrorHandlingContinuation((SpaceEventCallback) this.onNotFound, continuation);
        // The error is kept per instance, so each invocation checks its own response rather than a
        // shared one.
        errorHandlingContinuation.error = obj;
        return errorHandlingContinuation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ErrorHandlingContinuation errorHandlingContinuation = (ErrorHandlingContinuation) create((BaseErrorResponse) obj, (Continuation) obj2);
        return errorHandlingContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BaseErrorResponse baseErrorResponse = (BaseErrorResponse) this.error;
        // A null response or any other code, such as 500, falls through, and only Unit is
        // returned.
        if (baseErrorResponse != null && baseErrorResponse.getErrorCode() == 404) {
            this.onNotFound.invoke(null, "");
        }
        return Unit.INSTANCE;
    }
}
