package app.feed5;

import base.BaseViewModel;

import com.drasavio.android.base.BaseErrorResponse;

import app.concurrent.CoroutineContinuation;

import coroutine.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import taskrunner.ResultUtils;

/** @noinspection all*/
public final class ErrorToastCoroutine extends SuspendLambda implements Function2 {
    /**
     * Holds the error response passed through create.
     */
    public Object L$0;
    public final PostFeedViewModel viewModel;

    public ErrorToastCoroutine(PostFeedViewModel viewModel, CoroutineContinuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultUtils.throwOnFailure($result);
        BaseErrorResponse ex = (BaseErrorResponse)this.L$0;
        if (ex != null) {
            // Only 422 responses are shown; other codes and a null response are ignored without
            // notice.
            if (ex.getErrorCode() == 422) {
                String message = ex.getMessage();
                // The message may be null here, unlike in ValidationErrorCoroutine; mask 12 leaves
                // the last two optional arguments at their defaults.
                BaseViewModel.showErrorMessage$default(this.viewModel, true, message, 0, 0, 12);
            }
        }

        return Unit.INSTANCE;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        ErrorToastCoroutine coroutine = new ErrorToastCoroutine(this.viewModel, completion);
        coroutine.L$0 = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        BaseErrorResponse p1c = (BaseErrorResponse)p1;
        CoroutineContinuation p2c = (CoroutineContinuation)p2;
        return ((ErrorToastCoroutine)this.create(p1c, p2c)).invokeSuspend(Unit.INSTANCE);
    }
}
