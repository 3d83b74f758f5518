/*
 * A suspend lambda that takes a BaseErrorResponse and passes its message to a one-argument
 * callback, or passes null when the response itself is null. Each invoke builds a fresh instance
 * through create, which stores the error argument, and then runs invokeSuspend on it. The body
 * never suspends and returns Unit.
 */
package app.bookmark;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ErrorMessageHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the argument given to create. invokeSuspend reads it once.
     */
    public Object error;

    public final Function1 callback;

    public ErrorMessageHandler(Function1 function1, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.callback = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        ErrorMessageHandler handler = new ErrorMessageHandler(this.callback, coroutineContinuation);
        handler.error = obj;
        return handler;
    }

    @Override
    public final Object invoke(Object baseErrorResponse, Object obj2) {
        return ((ErrorMessageHandler) create((BaseErrorResponse) baseErrorResponse, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result. Otherwise execution
        // continues.
        ResultKt.throwOnFailure(obj);
        BaseErrorResponse baseErrorResponse = (BaseErrorResponse) this.error;
        // The callback gets null both when there is no response and when the response has no
        // message. It must accept null.
        String message = baseErrorResponse != null ? baseErrorResponse.getMessage() : null;
        this.callback.invoke(message);
        return Unit.INSTANCE;
    }
}
