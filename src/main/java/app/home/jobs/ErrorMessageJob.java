/*
 * Handles a BaseErrorResponse for a PostViewModel as a two-argument suspend lambda. For error code
 * 422 its message is shown through BaseViewModel.showErrorMessage, and any other code or a null
 * response is ignored. create binds the response to a new instance and invoke runs it straight
 * away, without suspending.
 */
package app.home.jobs;

import com.drasavio.android.base.BaseErrorResponse;

import app.base.BaseViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorMessageJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PostViewModel owner;

    /**
     * Filled in only by create, so a directly constructed instance shows nothing.
     */
    public Object response;

    public ErrorMessageJob(PostViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons socketCommand = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        BaseErrorResponse baseErrorResponse = (BaseErrorResponse) this.response;
        if (baseErrorResponse != null) {
            int errorCode = baseErrorResponse.getErrorCode();
            if (errorCode == 422) {
                String errorMsg = baseErrorResponse.getMessage();
                // A missing message becomes an empty string, so a 422 without text still reaches
                // showErrorMessage, just with no words.
                if (errorMsg == null) {
                    errorMsg = "";
                }
                BaseViewModel.showErrorMessage(this.owner, true, errorMsg, 1, 0, 8);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ErrorMessageJob consumer = new ErrorMessageJob(this.owner, continuation);
        consumer.response = obj;
        return consumer;
    }

    @Override
    public final Object invoke(Object baseErrorResponse, Object continuation2) {
        return ((ErrorMessageJob) create((BaseErrorResponse) baseErrorResponse, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }
}
