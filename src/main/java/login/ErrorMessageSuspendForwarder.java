/*
 * Coroutine body that takes the message out of an error response and passes it to the callback
 * supplied at construction. create builds a new instance that holds the response, and invoke runs
 * it to completion without suspending. A null response, or one whose getMessage returns null,
 * reaches the callback as null, so the callback has to accept null.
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

public final class ErrorMessageSuspendForwarder extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Filled in by create before invokeSuspend casts it to BaseErrorResponse.
     */
    public Object response;

    /**
     * Receives the extracted message, or null, exactly once per run.
     */
    public final Function1 callback;

    public ErrorMessageSuspendForwarder(Function1 function, Continuation continuation) {
        super(2, continuation);
        this.callback = function;
    }

    @Override
    public final Continuation create(Object response, Continuation continuation) {
        ErrorMessageSuspendForwarder forwarder = new ErrorMessageSuspendForwarder(this.callback, continuation);
        forwarder.response = response;

        return forwarder;
    }

    @Override
    public final Object invoke(Object response, Object continuation) {
        return ((ErrorMessageSuspendForwarder) this.create((BaseErrorResponse)response, (Continuation)continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Propagates a failure passed in on resume; invoke always passes Unit.
        ResultKt.throwOnFailure(result);
        String errorMessage = null;
        BaseErrorResponse baseErrorResponse = (BaseErrorResponse) this.response;
        if (baseErrorResponse != null) {
            errorMessage = baseErrorResponse.getMessage();
        }

        callback.invoke(errorMessage);
        return Unit.INSTANCE;
    }
}
