package app.chat2;

import app.concurrent.CoroutineContinuation;
import app.coroutines.SuspendLambda;
import app.util.ResultUtils;
import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Passes the code of an error response, or an empty string, to the callback. */
public final class ErrorCodeContinuation extends SuspendLambda implements Function2 {
    /**
     * Holds the error response given to create, read in invokeSuspend.
     */
    public Object error;
    public final Function1 callback;

    /**
     * The handler must also implement Function1, or the cast throws ClassCastException.
     */
    public ErrorCodeContinuation(ChatViewEventHandler chatViewEventHandler, CoroutineContinuation cont) {
        super(2, cont);
        this.callback = (Function1)chatViewEventHandler;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation cont) {
        ErrorCodeContinuation cont2 = new ErrorCodeContinuation((ChatViewEventHandler)this.callback, cont);
        cont2.error = obj;
        return cont2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorCodeContinuation) create((BaseErrorResponse)obj, (CoroutineContinuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        BaseErrorResponse response = (BaseErrorResponse) this.error;
        String code;
        // A null response and a null code both end as an empty string, so the callback always
        // receives a non-null String.
        if (response != null) {
            code = response.getCode();
        } else {
            code = null;
        }
        String result = code == null ? "" : code;
        this.callback.invoke(result);
        return Unit.INSTANCE;
    }
}
