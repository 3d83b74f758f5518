package wheel;

import app.eventlist.MultiActionCallback;
import com.drasavio.android.base.BaseErrorResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Passes the message of an error response to the callback, or null if there is no response.
 */
public final class ErrorToastCoroutine extends Ae.j implements Function2 {
    public final Function1 callback;

    public ErrorToastCoroutine(MultiActionCallback multiActionCallback, ye.c_2 coroutineContinuation) {
        super(2, coroutineContinuation);
        this.callback = multiActionCallback;
    }

    public Object response;

    @Override
    public final ye.c_2 create(Object obj, ye.c_2 coroutineContinuation) {
        // Each call gets a fresh instance, and the first invoke argument is stored as the
        // response, so concurrent errors don't share state.
        ErrorToastCoroutine errorToastCoroutine = new ErrorToastCoroutine((MultiActionCallback)this.callback, coroutineContinuation);
        errorToastCoroutine.response = obj;
        return errorToastCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorToastCoroutine)create(obj, (ye.c_2)obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ze.a_2 coroutineSingletons = ze.a_2.COROUTINE_SUSPENDED;
        a6.g_2.k0(obj);
        BaseErrorResponse errorResponse = (BaseErrorResponse)this.response;
        String message;
        // A null response still reaches the callback, with a null message, so the callback must
        // accept null.
        if (errorResponse != null) {
            message = errorResponse.getMessage();
        } else {
            message = null;
        }

        callback.invoke(message);
        return Unit.a;
    }
}
