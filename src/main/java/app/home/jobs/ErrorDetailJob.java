/*
 * A two-argument suspend lambda that handles a BaseErrorResponse for a PostViewModel. An error
 * code of 422 shows the response's message through BaseViewModel.showErrorMessage, and any other
 * code or a null response does nothing. invoke runs a fresh instance from create at once, with the
 * response stored on it, so it completes without suspending.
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

public final class ErrorDetailJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PostViewModel owner;

    /**
     * Set only by create; null on an instance from the constructor alone.
     */
    public Object response;

    public ErrorDetailJob(PostViewModel viewModel, Continuation continuation) {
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
                // The message is passed as the response returns it, null included.
                BaseViewModel.showErrorMessage(this.owner, true, baseErrorResponse.getMessage(), 0, 0, 12);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ErrorDetailJob consumer = new ErrorDetailJob(this.owner, continuation);
        consumer.response = obj;
        return consumer;
    }

    @Override
    public final Object invoke(Object baseErrorResponse, Object continuation2) {
        return ((ErrorDetailJob) create((BaseErrorResponse) baseErrorResponse, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }
}
