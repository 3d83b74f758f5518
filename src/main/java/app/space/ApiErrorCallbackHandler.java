/*
 * Reacts to an error response passed to a two-argument suspend function. When the error has error
 * code 422, its message goes to the stored callback, or an empty string if the message is missing.
 * A null error or any other code does nothing. invoke builds a fresh instance through create that
 * holds the error, then runs its invokeSuspend, which has no suspension point and returns Unit.
 */
package app.space;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ApiErrorCallbackHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    /**
     * Set only by create on the copy it returns, then read in invokeSuspend and cast to
     * BaseErrorResponse, so any other non-null type there throws ClassCastException.
     */
    public Object error;

    public ApiErrorCallbackHandler(Function1 callback, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object p1, kotlin.coroutines.Continuation continuation) {
        ApiErrorCallbackHandler handler = new ApiErrorCallbackHandler(callback, continuation);
        handler.error = p1;
        return handler;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ApiErrorCallbackHandler) this.create(p1, (kotlin.coroutines.Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(p1);

        BaseErrorResponse error = (BaseErrorResponse) this.error;
        if (error != null && error.getErrorCode() == 422) {
            String message = error.getMessage();
            if (message == null) {
                message = "";
            }
            this.callback.invoke(message);
        }

        return Unit.INSTANCE;
    }
}
