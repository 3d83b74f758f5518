/*
 * Coroutine lambda that reacts to a BaseErrorResponse. It asks the view model to show the response
 * message only when the error code is 422, and ignores null responses and any other code. create
 * stores the argument in response before invokeSuspend reads it, so invoke always goes through
 * create.
 */
package app.chat2;

import com.drasavio.android.base.BaseErrorResponse;

import app.base.BaseViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ErrorResponseHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatViewModel2 viewModel;
    /**
     * Set only by create and read once by invokeSuspend.
     */
    public Object response;

    public ErrorResponseHandler(ChatViewModel2 chatViewModel2, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.viewModel = chatViewModel2;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        ErrorResponseHandler errorResponseHandler = new ErrorResponseHandler(this.viewModel, coroutineContinuation);
        errorResponseHandler.response = obj;
        return errorResponseHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorResponseHandler) create((BaseErrorResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BaseErrorResponse baseErrorResponse = (BaseErrorResponse) this.response;
        // For example, code 422 with some message text shows that text, while code 500 returns
        // Unit with nothing shown.
        if (baseErrorResponse != null && baseErrorResponse.getErrorCode() == 422) {
            BaseViewModel.showErrorMessage$default(this.viewModel, true, baseErrorResponse.getMessage(), 0, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
