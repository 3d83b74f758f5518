/*
 * Coroutine body that takes an error response emitted for the post-feed view model. It shows the
 * response message only when the error code is 422; a null response or any other code returns
 * without effect. create binds the emitted value to a fresh instance, and invoke runs that
 * instance straight away.
 */
package app.feed7;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import app.base.BaseViewModel;

public final class ErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PostFeedViewModel fragment;
    /**
     * Kept as Object and cast to BaseErrorResponse in invokeSuspend. invoke casts it before
     * create, so only values of that type (or null) arrive here.
     */
    public Object error;

    public ErrorHandler(PostFeedViewModel postFeedViewModel, Continuation completion) {
        super(2, completion);
        this.fragment = postFeedViewModel;
    }

    @Override
    public final Continuation create(Object error, Continuation completion) {
        ErrorHandler handler = new ErrorHandler(fragment, completion);
        handler.error = error;
        return handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorHandler) create((BaseErrorResponse)obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BaseErrorResponse baseErrorResponse = (BaseErrorResponse)error;
        if (baseErrorResponse == null) {
            return Unit.INSTANCE;
        }
        int error = baseErrorResponse.getErrorCode();
        // Only 422 leads to a message. Every other code falls through to the same Unit result with
        // no logging or UI change.
        if (error == 422) {
            String message = baseErrorResponse.getMessage();
            // showErrorMessage is called statically on BaseViewModel, so the view model held in
            // fragment is passed in as its receiver argument.
            BaseViewModel.showErrorMessage(fragment, true, message, 0, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
