/*
 * Suspending error callback that passes the message text of an error response to a one-argument
 * callback. invoke creates a fresh instance holding the error and runs it straight away.
 */
package app.actions;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ForwardErrorMessage extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 onError;
    /**
     * Filled in by create. An instance built by the constructor alone keeps it null, which the
     * null check below tolerates.
     */
    public Object error;

    public ForwardErrorMessage(Function1 function1, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.onError = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        ForwardErrorMessage forwardErrorMessage = new ForwardErrorMessage(this.onError, coroutineContinuation);
        forwardErrorMessage.error = obj;
        return forwardErrorMessage;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ForwardErrorMessage) create((BaseErrorResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BaseErrorResponse baseErrorResponse = (BaseErrorResponse) this.error;
        // A null error yields a null message, so the callback must accept null. The callback is
        // called on every invocation, with no filter on the error code.
        String message = baseErrorResponse != null ? baseErrorResponse.getMessage() : null;
        this.onError.invoke(message);
        return Unit.INSTANCE;
    }
}
