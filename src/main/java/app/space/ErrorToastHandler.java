/*
 * A suspend lambda that takes a BaseErrorResponse and reports it on SpaceViewModel only when its
 * code is 422. It takes the same steps as ErrorToastCollector: create saves the response in error,
 * then invokeSuspend casts it back and calls BaseViewModel.showErrorMessage with the message, or
 * with empty text. A null response produces nothing.
 */
package app.space;

import app.base.BaseViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorToastHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; read and cast back to BaseErrorResponse in invokeSuspend.
     */
    public Object error;
    public final SpaceViewModel host;

    public ErrorToastHandler(SpaceViewModel channelViewModel, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.host = channelViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        ErrorToastHandler errorToastHandler = new ErrorToastHandler(this.host, coroutineContinuation);
        errorToastHandler.error = obj;
        return errorToastHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast rejects any first argument that is not a BaseErrorResponse with
        // ClassCastException.
        return ((ErrorToastHandler) create((BaseErrorResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BaseErrorResponse baseErrorResponse = (BaseErrorResponse) this.error;
        // Only validation errors (422) show their message to the user
        if (baseErrorResponse != null && baseErrorResponse.getErrorCode() == 422) {
            String message = baseErrorResponse.getMessage();
            if (message == null) {
                // A missing message is sent as empty text instead of being skipped.
                message = "";
            }
            // The host view model receives the message together with the fixed flag and numeric
            // arguments.
            BaseViewModel.showErrorMessage(this.host, true, message, 0, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
