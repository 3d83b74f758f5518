/*
 * Coroutine error block used for the purchase request's view model scope. It receives a
 * BaseErrorResponse, which create stores in error, and runs the given DialogActionFunction only
 * for error code 422. Any other code, or a null response, finishes without effect.
 */
package app.braladex;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class UnprocessableErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 callback;
    /**
     * Filled by create with the error passed to invoke, and read once in invokeSuspend.
     */
    public Object error;

    public UnprocessableErrorHandler(DialogActionFunction dialogActionFunction, Continuation cont) {
        super(2, cont);
        this.callback = dialogActionFunction;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The callback instance is shared by every copy that create makes.
        Continuation cont = new UnprocessableErrorHandler((DialogActionFunction) this.callback, completion);
        ((UnprocessableErrorHandler) cont).error = obj;
        return cont;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((UnprocessableErrorHandler) create((BaseErrorResponse) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        BaseErrorResponse response = (BaseErrorResponse) this.error;
        // Only an HTTP 422 error triggers the callback
        if (response != null && response.getErrorCode() == 422) {
            this.callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
