/*
 * Two-argument suspend lambda that forwards an error response's message to a MultiActionCallback.
 * DialogButtonClickListener passes it into the view model scope for the spin, with a callback
 * built from the rules dialog and action 4. create stores the first argument as the response on a
 * fresh copy, and invokeSuspend reads its message.
 */
package wheel;

import app.eventlist.MultiActionCallback;
import com.drasavio.android.base.BaseErrorResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ErrorToastCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;

    public ErrorToastCoroutine(MultiActionCallback multiActionCallback, kotlin.coroutines.Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.callback = multiActionCallback;
    }

    /**
     * Set only by create, so the instance passed into the scope holds null until create copies it.
     */
    public Object response;

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation coroutineContinuation) {
        ErrorToastCoroutine errorToastCoroutine = new ErrorToastCoroutine((MultiActionCallback)this.callback, coroutineContinuation);
        errorToastCoroutine.response = obj;
        return errorToastCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorToastCoroutine)create(obj, (kotlin.coroutines.Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // A value that is not a BaseErrorResponse throws ClassCastException here; null is allowed.
        BaseErrorResponse errorResponse = (BaseErrorResponse)this.response;
        String message;
        if (errorResponse != null) {
            message = errorResponse.getMessage();
        } else {
            message = null;
        }

        // A null response still invokes the callback, with a null message.
        callback.invoke(message);
        return Unit.INSTANCE;
    }
}
