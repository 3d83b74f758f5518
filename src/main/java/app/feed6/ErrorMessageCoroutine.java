/*
 * Coroutine body that hands an error response's message to a Function1 callback. create makes a
 * new instance that shares the same callback and stores the response in error. invoke runs that
 * instance's invokeSuspend, which reads the response back.
 */
package app.feed6;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class ErrorMessageCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public Object error;

    public ErrorMessageCoroutine(Function1 function1, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.callback = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        ErrorMessageCoroutine coroutine = new ErrorMessageCoroutine(this.callback, coroutineContinuation);
        coroutine.error = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorMessageCoroutine) create((BaseErrorResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BaseErrorResponse err = (BaseErrorResponse) this.error;
        // A null response sends null to the callback, so the callback must accept null. No error
        // code is checked, so the message of any response is forwarded.
        String status = err != null ? err.getMessage() : null;
        this.callback.invoke(status);
        return Unit.INSTANCE;
    }
}
