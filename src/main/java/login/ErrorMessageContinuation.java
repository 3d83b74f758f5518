/*
 * Suspend block that passes the message text of an error response to a callback. create makes a
 * copy that holds the response, invoke builds that copy and runs it in one step, and invokeSuspend
 * calls the callback once.
 */
package login;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ErrorMessageContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object errorResponse;
    public final Function1 callback;

    public ErrorMessageContinuation(Function1 callback, Continuation completion) {
        super(2, completion);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation coroutineContinuation) {
        ErrorMessageContinuation errorMessageContinuation = new ErrorMessageContinuation(this.callback, coroutineContinuation);
        errorMessageContinuation.errorResponse = value;
        return errorMessageContinuation;
    }

    @Override
    public final Object invoke(Object baseErrorResponse, Object coroutineContinuation) {
        return ((ErrorMessageContinuation) create((BaseErrorResponse) baseErrorResponse, (Continuation) coroutineContinuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows when the resumed value carries an exception; invoke always
        // resumes with Unit.
        ResultKt.throwOnFailure($result);
        BaseErrorResponse response = (BaseErrorResponse) this.errorResponse;
        // A missing response still calls the callback, with null, so the callback has to accept
        // null.
        String message = response != null ? response.getMessage() : null;
        this.callback.invoke(message);
        return Unit.INSTANCE;
    }
}
