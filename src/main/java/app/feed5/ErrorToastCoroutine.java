/*
 * Suspend lambda that shows an error message on a PostFeedViewModel when it gets a
 * BaseErrorResponse with error code 422. Any other code, or a null response, does nothing. create
 * keeps the response in L$0, and invoke runs the new instance straight away.
 */
package app.feed5;

import app.base.BaseViewModel;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

/** @noinspection all*/
public final class ErrorToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The response given to create; invokeSuspend reads it back here.
     */
    public Object L$0;
    public final PostFeedViewModel viewModel;

    public ErrorToastCoroutine(PostFeedViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        BaseErrorResponse ex = (BaseErrorResponse)this.L$0;
        if (ex != null) {
            // Only code 422 reaches the user; every other code is dropped silently.
            if (ex.getErrorCode() == 422) {
                // This message may be null, whereas ValidationErrorCoroutine replaces null with an
                // empty string.
                String message = ex.getMessage();
                BaseViewModel.showErrorMessage$default(this.viewModel, true, message, 0, 0, 12);
            }
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ErrorToastCoroutine coroutine = new ErrorToastCoroutine(this.viewModel, completion);
        coroutine.L$0 = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        BaseErrorResponse p1c = (BaseErrorResponse)p1;
        Continuation p2c = (Continuation)p2;
        return ((ErrorToastCoroutine)this.create(p1c, p2c)).invokeSuspend(Unit.INSTANCE);
    }
}
