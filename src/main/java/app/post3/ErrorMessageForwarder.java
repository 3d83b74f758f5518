/*
 * Suspending handler that takes a BaseErrorResponse and passes its message to a PostDetailCallback
 * held as a one-argument function. The callback is not skipped: a null response, or a response
 * without a message, still calls it, with null.
 */
package app.post3;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ErrorMessageForwarder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public Object response;

    public ErrorMessageForwarder(PostDetailCallback postDetailCallback, Continuation continuation) {
        super(2, continuation);
        this.callback = postDetailCallback;
    }

    @Override
    public final Continuation create(Object p1, Continuation completion) {
        // Each invocation works on its own copy that holds that invocation's response.
        ErrorMessageForwarder obj = new ErrorMessageForwarder((PostDetailCallback) this.callback, completion);
        obj.response = p1;
        return obj;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ErrorMessageForwarder) create((BaseErrorResponse) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(result);

        BaseErrorResponse response2 = (BaseErrorResponse) this.response;
        // Example: a response whose message is "Not found" gives the callback that text, while a
        // null response gives it null.
        String msg = response2 != null ? response2.getMessage() : null;
        this.callback.invoke(msg);

        return Unit.INSTANCE;
    }
}
