/*
 * Receives an error response in a two-argument suspend lambda and reports only validation
 * failures. When the response's error code is 422, it calls the stored callback with false and the
 * response's message; any other response does nothing. invoke builds a fresh instance through
 * create, which stores the response in a field, then runs invokeSuspend once. The body never
 * suspends and returns Unit.
 */
package app.dialogs2;

import com.drasavio.android.base.BaseErrorResponse;

import app.action.UiActionCallback;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ApiErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object response;
    /**
     * Called with a Boolean false and the message; declared as Function2 but set only from a
     * UiActionCallback.
     */
    public final Function2 callback;

    public ApiErrorHandler(UiActionCallback uiActionCallback, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.callback = uiActionCallback;
    }

    @Override
    public final Continuation create(Object value, Continuation coroutineContinuation) {
        ApiErrorHandler handler = new ApiErrorHandler((UiActionCallback) callback, coroutineContinuation);
        handler.response = value;
        return handler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ApiErrorHandler) create((BaseErrorResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BaseErrorResponse baseErrorResponse = (BaseErrorResponse) this.response;
        if (baseErrorResponse != null) {
            Integer errorCode = baseErrorResponse.getErrorCode();
            // A null code skips the callback, and so does any other value, for example 500 or 401;
            // the Integer is unboxed only after the null check.
            if (errorCode != null && errorCode == 422) {

                this.callback.invoke(false, baseErrorResponse.getMessage());
            }
        }
        return Unit.INSTANCE;
    }
}
