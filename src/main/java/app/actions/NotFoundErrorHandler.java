/*
 * Receives an error response and runs the held no-argument action only when that response's error
 * code is 404. A null response or any other code does nothing.
 */
package app.actions;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NotFoundErrorHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * create writes this field and invokeSuspend reads it, so a run has an error only when it goes
     * through create, as invoke does.
     */
    public Object error;
    public final Function0 onNotFound;

    public NotFoundErrorHandler(MainActivityAction onNotFound, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.onNotFound = onNotFound;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        BaseErrorResponse response = (BaseErrorResponse) this.error;
        // For example, code 404 runs onNotFound, while code 500 or a null response just returns
        // Unit.
        if (response != null && response.getErrorCode() == 404) {
            onNotFound.invoke();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The copy keeps the same action, and the incoming value is stored on the new instance
        // rather than on this one.
        NotFoundErrorHandler handler = new NotFoundErrorHandler((MainActivityAction) onNotFound, completion);
        handler.error = value;
        return handler;
    }

    @Override
    public final Object invoke(Object error, Object completion) {
        return ((NotFoundErrorHandler) create((BaseErrorResponse) error, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
