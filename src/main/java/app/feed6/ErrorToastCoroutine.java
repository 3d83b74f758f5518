package app.feed6;

import com.drasavio.android.base.BaseErrorResponse;

import base.BaseViewModel;
import app.concurrent.CoroutineContinuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import result.ResultUtils;

/**
 * Error handler that shows a message only for 422 responses; other codes and null errors are
 * ignored.
 */
public final class ErrorToastCoroutine extends Ae.j implements Function2 {
    public final PostViewModel owner;
    public Object error;

    public ErrorToastCoroutine(PostViewModel owner, CoroutineContinuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.owner = owner;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation coroutineContinuation) {
        ErrorToastCoroutine coroutine = new ErrorToastCoroutine(this.owner, coroutineContinuation);
        // The error is stored on the new instance so invokeSuspend can read it.
        coroutine.error = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke casts the first argument to BaseErrorResponse, so a different type throws here.
        return ((ErrorToastCoroutine) create((BaseErrorResponse) obj, (CoroutineContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        BaseErrorResponse err = (BaseErrorResponse) this.error;
        // Only 422 responses are shown to the user.
        if (err != null && err.getErrorCode() == 422) {
            String message = err.getMessage();
            if (message == null) {
                // A null message becomes an empty string before it is shown.
                message = "";
            }
            BaseViewModel.showErrorMessage(this.owner, true, message, 1, 0, 8);
        }
        return Unit.INSTANCE;
    }
}
