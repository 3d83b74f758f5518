/*
 * Turns an error response into a string for a ChatViewEventHandler. The handler is invoked as a
 * Function1 with the response's code, or with the empty string when the response or its code is
 * null.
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
public final class ErrorCodeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object error;
    public final Function1 callback;

    public ErrorCodeContinuation(ChatViewEventHandler chatViewEventHandler, Continuation cont) {
        super(2, cont);
        // The cast requires the handler to implement Function1; otherwise construction throws
        // ClassCastException.
        this.callback = (Function1)chatViewEventHandler;
    }

    @Override
    public final Continuation create(Object obj, Continuation cont) {
        // Casting back to ChatViewEventHandler holds because only the constructor sets callback,
        // and it takes that type.
        ErrorCodeContinuation cont2 = new ErrorCodeContinuation((ChatViewEventHandler)this.callback, cont);
        cont2.error = obj;
        return cont2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorCodeContinuation) create((BaseErrorResponse)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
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
        // A response with code "E1" passes "E1". A null response, or one without a code, passes
        // "".
        String result = code == null ? "" : code;
        this.callback.invoke(result);
        return Unit.INSTANCE;
    }
}
