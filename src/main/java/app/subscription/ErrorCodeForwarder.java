package app.subscription;

import app.concurrent.CoroutineContinuation;
import com.drasavio.android.base.BaseErrorResponse;
import coroutines.SuspendLambda;
import intrinsics.CoroutineSingletons;
import results.ResultUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that passes the error code of an error response to the callback.
 */
public final class ErrorCodeForwarder extends SuspendLambda implements Function2 {
    public Object errorResponse;
    public final Function1 callback;

    public ErrorCodeForwarder(EnableEchoTask enableEchoTask, CoroutineContinuation continuation) {
        super(2, continuation);
        this.callback = enableEchoTask;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation coroutineContinuation) {
        ErrorCodeForwarder errorCodeForwarder = new ErrorCodeForwarder((EnableEchoTask) this.callback, coroutineContinuation);
        // The error response comes in as the first argument of invoke, through create.
        errorCodeForwarder.errorResponse = obj;
        return errorCodeForwarder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorCodeForwarder) create(obj, (CoroutineContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // A null response gives the callback null instead of a code.
        String code = ((BaseErrorResponse) this.errorResponse) != null ? ((BaseErrorResponse) this.errorResponse).getCode() : null;
        this.callback.invoke(code);
        return Unit.INSTANCE;
    }
}
