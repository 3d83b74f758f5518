/*
 * Coroutine body that takes an error response and passes its code to a callback given at
 * construction, or null when the response is null. create builds a fresh instance with the same
 * callback and stores the incoming argument as the response. invoke builds that instance and runs
 * it at once with Unit, so each call works on its own copy.
 */
package app.subscription;

import kotlin.coroutines.Continuation;
import com.drasavio.android.base.BaseErrorResponse;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ErrorCodeForwarder extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object errorResponse;
    public final Function1 callback;

    public ErrorCodeForwarder(EnableEchoTask enableEchoTask, Continuation continuation) {
        super(2, continuation);
        this.callback = enableEchoTask;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        ErrorCodeForwarder errorCodeForwarder = new ErrorCodeForwarder((EnableEchoTask) this.callback, coroutineContinuation);
        // The first lambda argument is kept only on the new instance, so invokeSuspend must run on
        // the object create returns, not on the original.
        errorCodeForwarder.errorResponse = obj;
        return errorCodeForwarder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorCodeForwarder) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before any work; the body never suspends, so it always
        // finishes in one pass and returns Unit.
        ResultKt.throwOnFailure(obj);
        String code = ((BaseErrorResponse) this.errorResponse) != null ? ((BaseErrorResponse) this.errorResponse).getCode() : null;
        this.callback.invoke(code);
        return Unit.INSTANCE;
    }
}
