/*
 * Coroutine body that shows an error response's message through the owning PostViewModel, but only
 * when the code is 422. invoke builds a fresh copy through create, which stores the response in
 * error and keeps the same owner. It then runs invokeSuspend on that copy, which reads error back.
 */
package app.feed6;

import com.drasavio.android.base.BaseErrorResponse;

import app.base.BaseViewModel;
import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class ErrorDialogCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final PostViewModel owner;
    public Object error;

    public ErrorDialogCoroutine(PostViewModel owner, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        ErrorDialogCoroutine coroutine = new ErrorDialogCoroutine(this.owner, coroutineContinuation);
        coroutine.error = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorDialogCoroutine) create((BaseErrorResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BaseErrorResponse err = (BaseErrorResponse) this.error;
        // A null response or any code other than 422 returns Unit without showing anything.
        if (err != null && err.getErrorCode() == 422) {
            String message = err.getMessage();
            // The message is passed as is and may be null, since it is not replaced with an empty
            // string here.
            BaseViewModel.showErrorMessage(this.owner, true, message, 0, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
