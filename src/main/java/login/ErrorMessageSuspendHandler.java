/*
 * Coroutine body that behaves the same way as ErrorMessageSuspendForwarder: it reads getMessage
 * from an error response and hands the result to the stored callback. create makes a new instance
 * that carries the response, and invoke runs it straight through without suspending. A missing
 * response reaches the callback as a null message rather than being skipped.
 */
package login;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import com.drasavio.android.base.BaseErrorResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ErrorMessageSuspendHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create, then cast to BaseErrorResponse in invokeSuspend.
     */
    public Object response;

    public final Function1 callback;

    public ErrorMessageSuspendHandler(Function1 function, Continuation continuation) {
        super(2, continuation);
        this.callback = function;
    }

    @Override
    public final Continuation create(Object response, Continuation continuation) {
        ErrorMessageSuspendHandler handler = new ErrorMessageSuspendHandler(callback, continuation);
        handler.response = response;

        return handler;
    }

    @Override
    public final Object invoke(Object response, Object continuation) {
        return ((ErrorMessageSuspendHandler) this.create((BaseErrorResponse) response, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws only if the resume value is a failure; invoke passes Unit, so this normally does
        // nothing.
        ResultKt.throwOnFailure(result);
        String errorMessage = null;
        BaseErrorResponse baseErrorResponse = (BaseErrorResponse) response;
        if (baseErrorResponse != null) {
            errorMessage = baseErrorResponse.getMessage();
        }

        // The callback is invoked even when errorMessage is null.
        callback.invoke(errorMessage);
        return Unit.INSTANCE;
    }
}
