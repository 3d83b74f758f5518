/*
 * Two-argument suspend lambda used as an error handler, turning an error response into its message
 * for a one-argument callback. create builds a fresh copy that keeps the response, and
 * invokeSuspend reads the message from it and invokes the callback. It does no suspending work and
 * finishes with Unit.
 */
package wheel;

import com.drasavio.android.base.BaseErrorResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Sends the message of an error response to the callback.
 */
public final class ErrorDialogCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    /**
     * Only copies made by create hold a value, and an instance built by the constructor alone
     * passes a null message.
     */
    public Object response;

    public ErrorDialogCoroutine(Function1 callback, kotlin.coroutines.Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.callback = callback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation coroutineContinuation) {
        // The first create argument becomes the response.
        ErrorDialogCoroutine errorDialogCoroutine = new ErrorDialogCoroutine(this.callback, coroutineContinuation);
        errorDialogCoroutine.response = obj;
        return errorDialogCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorDialogCoroutine)create(obj, (kotlin.coroutines.Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The cast expects a BaseErrorResponse or null; any other type stored by create throws
        // ClassCastException here.
        BaseErrorResponse errorResponse = (BaseErrorResponse)this.response;
        String message;
        if (errorResponse != null) {
            message = errorResponse.getMessage();
        } else {
            message = null;
        }

        // The callback runs even when the message is null, so it must accept null.
        callback.invoke(message);
        return Unit.INSTANCE;
    }
}
