/*
 * Coroutine body that receives an error response through create and runs the stored callback only
 * when that response has error code 422. A null response or any other code does nothing. It
 * completes with Unit without suspending.
 */
package game.confetti;


import com.drasavio.android.base.BaseErrorResponse;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class UnprocessableErrorAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Invoked at most once per run, from invokeSuspend, and its return value is discarded.
     */
    public final Function0 onUnprocessable;
    public Object payload;

    public UnprocessableErrorAction(Function0 purchaseFactory, Continuation continuation) {
        super(2, continuation);
        this.onUnprocessable = purchaseFactory;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        UnprocessableErrorAction unprocessableErrorAction = new UnprocessableErrorAction(this.onUnprocessable, continuation);
        // The payload is read back as BaseErrorResponse in invokeSuspend, so a value of another
        // type makes that cast throw, while null passes the cast and is ignored.
        unprocessableErrorAction.payload = value;
        return unprocessableErrorAction;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((UnprocessableErrorAction) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        BaseErrorResponse baseErrorResponse = (BaseErrorResponse) this.payload;
        // 422: the server rejected the request as unprocessable
        if (baseErrorResponse != null && baseErrorResponse.getErrorCode() == 422) {
            this.onUnprocessable.invoke();
        }
        return Unit.INSTANCE;
    }
}
