/*
 * Suspend lambda that shows an error message on a PostFeedViewModel for a BaseErrorResponse with
 * code 422. A null message becomes an empty string; any other code, or a null response, is
 * ignored. create stores the response in L$0 and invoke runs the new instance at once.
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
public final class ValidationErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The error response for this run, written by create.
     */
    public Object L$0;
    public final PostFeedViewModel viewModel;

    public ValidationErrorCoroutine(PostFeedViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failed resume result is rethrown before the response is read.
        ResultKt.throwOnFailure($result);
        BaseErrorResponse it = (BaseErrorResponse)this.L$0;
        if (it != null) {
            // Errors with any other code are dropped without a message.
            if (it.getErrorCode() == 422) {
                String message = it.getMessage();
                if (message == null) {
                    message = "";
                }

                // The third argument is 1 here, where ErrorToastCoroutine passes 0.
                BaseViewModel.showErrorMessage$default(this.viewModel, true, message, 1, 0, 8);
            }
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ValidationErrorCoroutine coroutine = new ValidationErrorCoroutine(this.viewModel, completion);
        coroutine.L$0 = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        BaseErrorResponse p1c = (BaseErrorResponse)p1;
        Continuation p2c = (Continuation)p2;
        return ((ValidationErrorCoroutine)this.create(p1c, p2c)).invokeSuspend(Unit.INSTANCE);
    }
}
