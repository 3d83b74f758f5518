/*
 * Handles a BaseErrorResponse as a two-argument suspend lambda. A response with error code 422 has
 * its code passed to the onErrorCode callback. Any other non-null response with a non-empty
 * message has that message shown through BaseViewModel.showErrorMessage on the held MainViewModel.
 * A null response does nothing. create copies the callbacks into a new instance and stores the
 * response in the mutable response field, which invokeSuspend reads afterwards.
 */
package app.actions;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.base.BaseViewModel;
import kotlin.coroutines.Continuation;
import com.drasavio.android.base.BaseErrorResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ErrorResponseHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 onErrorCode;
    public final MainViewModel snackbarHost;
    /**
     * Set only by create, and read by invokeSuspend on that same instance.
     */
    public Object response;

    public ErrorResponseHandler(Function1 onErrorCode, MainViewModel snackbarHost, Continuation continuation) {
        super(2, continuation);
        this.onErrorCode = onErrorCode;
        this.snackbarHost = snackbarHost;
    }

    @Override
    public final Continuation create(Object response, Continuation continuation) {
        ErrorResponseHandler handler = new ErrorResponseHandler(onErrorCode, snackbarHost, continuation);
        handler.response = response;
        return handler;
    }

    @Override
    public final Object invoke(Object response, Object continuation) {
        // A first argument that is not a BaseErrorResponse fails the cast here, before any
        // handling runs.
        return ((ErrorResponseHandler) create((BaseErrorResponse) response, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        BaseErrorResponse error = (BaseErrorResponse) this.response;
        if (error != null && error.getErrorCode() == 422) {
            onErrorCode.invoke(error.getCode());
        } else if (error != null) {
            String message = error.getMessage();
            // A null or empty message shows nothing; for example, an error with message "" is
            // silently dropped.
            if (message != null && message.length() > 0) {
                String message2 = error.getMessage();
                // The message is read a second time, and a null from that read becomes an empty
                // string.
                String text = message2 == null ? "" : message2;
                BaseViewModel.showErrorMessage(snackbarHost, true, text, 0, 0, 12);
            }
        }
        return Unit.INSTANCE;
    }
}
