/*
 * Coroutine body that shows the message of a 422 error response through the owning PostViewModel.
 * It passes 1 and 8 as the trailing int arguments of showErrorMessage. create copies the owner
 * into a new instance and stores the response in error. invokeSuspend reads that response back.
 */
package app.feed6;

import com.drasavio.android.base.BaseErrorResponse;

import app.base.BaseViewModel;
import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class ErrorToastCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final PostViewModel owner;
    public Object error;

    public ErrorToastCoroutine(PostViewModel owner, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        ErrorToastCoroutine coroutine = new ErrorToastCoroutine(this.owner, coroutineContinuation);
        coroutine.error = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorToastCoroutine) create((BaseErrorResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BaseErrorResponse err = (BaseErrorResponse) this.error;
        // Only 422 responses are shown to the user.
        if (err != null && err.getErrorCode() == 422) {
            String message = err.getMessage();
            // A null message becomes the empty string, so showErrorMessage never gets null from
            // this path.
            if (message == null) {
                message = "";
            }
            BaseViewModel.showErrorMessage(this.owner, true, message, 1, 0, 8);
        }
        return Unit.INSTANCE;
    }
}
