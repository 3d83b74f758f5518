/*
 * Passes the message of an error response with error code 422 to a StringCallbackDispatcher, using
 * an empty string when the message is missing. Other codes and a null error are ignored. The field
 * is typed Function1, but the constructor and create both require a StringCallbackDispatcher, so
 * the callback is always one. invoke makes a copy through create that holds the error, then runs
 * its invokeSuspend, which never suspends.
 */
package app.space;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ErrorMessageHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public Object error;

    public ErrorMessageHandler(StringCallbackDispatcher callback, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object p1, kotlin.coroutines.Continuation continuation) {
        ErrorMessageHandler handler = new ErrorMessageHandler((StringCallbackDispatcher) callback, continuation);
        handler.error = p1;
        return handler;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ErrorMessageHandler) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(p1);
        BaseErrorResponse baseErrorResponse = (BaseErrorResponse) error;
        if (baseErrorResponse != null && baseErrorResponse.getErrorCode() == 422) {
            String message = baseErrorResponse.getMessage();
            if (message == null) {
                message = "";
            }
            // Which SpaceMenuFragment callback receives the message depends on the dispatcher's
            // kind.
            callback.invoke(message);
        }
        return Unit.INSTANCE;
    }
}
