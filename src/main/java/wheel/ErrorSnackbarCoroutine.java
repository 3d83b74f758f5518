/*
 * Two-argument suspend lambda that takes an error response as its first argument and passes that
 * response's message to a MultiActionCallback. create puts the response on a new copy, casting the
 * stored Function1 back to MultiActionCallback to build it, and invokeSuspend reads the message. A
 * null response becomes a null message. It never suspends and returns Unit.
 */
package wheel;

import app.eventlist.MultiActionCallback;
import com.drasavio.android.base.BaseErrorResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ErrorSnackbarCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    /**
     * Null on the instance the constructor builds; each copy made by create carries its own
     * response.
     */
    public Object response;

    public ErrorSnackbarCoroutine(MultiActionCallback multiActionCallback, kotlin.coroutines.Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.callback = multiActionCallback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation coroutineContinuation) {
        ErrorSnackbarCoroutine errorSnackbarCoroutine = new ErrorSnackbarCoroutine((MultiActionCallback)this.callback, coroutineContinuation);
        errorSnackbarCoroutine.response = obj;
        return errorSnackbarCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorSnackbarCoroutine)create(obj, (kotlin.coroutines.Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Anything stored that is not a BaseErrorResponse fails this cast with ClassCastException.
        BaseErrorResponse errorResponse = (BaseErrorResponse)this.response;
        String message;
        if (errorResponse != null) {
            message = errorResponse.getMessage();
        } else {
            message = null;
        }
        // Invoked even with a null message, so the callback must handle null.
        callback.invoke(message);
        return Unit.INSTANCE;
    }
}
