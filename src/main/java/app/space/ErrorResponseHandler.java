/*
 * Suspend handler for an error response: it turns the response into an exception, posts it to the
 * space view model's error events, and then runs a callback. create copies the handler with the
 * response stored, and invoke runs that copy at once; the body never suspends.
 */
package app.space;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ErrorResponseHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 callback;
    /**
     * Set only on copies made by create; it holds the BaseErrorResponse being handled.
     */
    public Object response;
    public final SpaceViewModel viewModel;

    public ErrorResponseHandler(SpaceViewModel spaceViewModel, Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.viewModel = spaceViewModel;
        this.callback = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ErrorResponseHandler errorResponseHandler = new ErrorResponseHandler(this.viewModel, this.callback, continuation);
        errorResponseHandler.response = obj;
        return errorResponseHandler;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The cast throws if the first argument is not a BaseErrorResponse; null is accepted and
        // handled below.
        return ((ErrorResponseHandler) create((BaseErrorResponse) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        BaseErrorResponse baseErrorResponse = (BaseErrorResponse) this.response;
        RuntimeException httpException;
        // Prefers the response's own HTTP exception. When the response or that exception is null,
        // the message is wrapped in a RuntimeException instead, with the empty string used when
        // the response or its message is null; a null response, for example, yields a
        // RuntimeException with message "".
        if (baseErrorResponse == null || (httpException = baseErrorResponse.getHttpException()) == null) {
            String message;
            httpException = new RuntimeException((baseErrorResponse == null || (message = baseErrorResponse.getMessage()) == null) ? "" : message);
        }

        // postValue delivers to observers later on the main thread, so the callback below may run
        // before they see the error.
        this.viewModel.errorEvents.postValue(httpException);
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
