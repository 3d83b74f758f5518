/*
 * Turns an error response into a plain string for a Function1 callback. invoke binds the response
 * to a fresh instance through create, then its invokeSuspend extracts the code and calls the
 * callback once.
 */
package app.chat2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Passes the code of an error response, or an empty string, to the callback. */
public final class ErrorCodeCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create from invoke's first argument and read once by invokeSuspend.
     */
    public Object error;
    public final Function1 callback;

    public ErrorCodeCallback(Function1 action, Continuation cont) {
        super(2, cont);
        this.callback = action;
    }

    @Override
    public final Continuation create(Object obj, Continuation cont) {
        // Each invoke builds a new instance carrying the error, so this instance stays unchanged
        // and can be invoked again.
        ErrorCodeCallback cont2 = new ErrorCodeCallback(this.callback, cont);
        cont2.error = obj;
        return cont2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorCodeCallback) create((BaseErrorResponse)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BaseErrorResponse response = (BaseErrorResponse) this.error;
        String code;
        if (response != null) {
            code = response.getCode();
        } else {
            code = null;
        }
        // Both a null response and a response whose code is null yield "", so the callback never
        // receives null.
        String result = code == null ? "" : code;
        this.callback.invoke(result);
        return Unit.INSTANCE;
    }
}
