package app.feed6;

import com.drasavio.android.base.BaseErrorResponse;

import app.concurrent.CoroutineContinuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import result.ResultUtils;

/**
 * Error handler that forwards only the error message to a callback.
 */
public final class ErrorMessageCoroutine extends Ae.j implements Function2 {
    public final Function1 callback;
    public Object error;

    public ErrorMessageCoroutine(Function1 function1, CoroutineContinuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.callback = function1;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation coroutineContinuation) {
        ErrorMessageCoroutine coroutine = new ErrorMessageCoroutine(this.callback, coroutineContinuation);
        coroutine.error = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorMessageCoroutine) create((BaseErrorResponse) obj, (CoroutineContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        BaseErrorResponse err = (BaseErrorResponse) this.error;
        // The callback receives null both when the error is null and when it has no message.
        String status = err != null ? err.getMessage() : null;
        this.callback.invoke(status);
        return Unit.INSTANCE;
    }
}
