/*
 * Suspend lambda that takes a BaseErrorResponse and passes its message to a one-argument callback,
 * or passes null when the response is null. invoke builds a fresh instance through create, which
 * stores the response in L$0, and then runs invokeSuspend at once.
 */
package app.feed5;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

/** @noinspection all*/
public final class ErrorMessageCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The error response for this run, written by create and read only by invokeSuspend.
     */
    public Object L$0;
    public final Function1 callback;

    public ErrorMessageCallbackCoroutine(Function1 callback, Continuation completion) {
        super(2, completion);
        this.callback = callback;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failed resume result is rethrown before the error is read.
        ResultKt.throwOnFailure($result);
        BaseErrorResponse it = (BaseErrorResponse)this.L$0;
        String safeMessage = it != null ? it.getMessage() : null;
        // The callback is called even when the message is null, so it must accept null.
        this.callback.invoke(safeMessage);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ErrorMessageCallbackCoroutine coroutine = new ErrorMessageCallbackCoroutine(this.callback, completion);
        coroutine.L$0 = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        BaseErrorResponse p1c = (BaseErrorResponse)p1;
        Continuation p2c = (Continuation)p2;
        return ((ErrorMessageCallbackCoroutine)this.create(p1c, p2c)).invokeSuspend(Unit.INSTANCE);
    }
}
