package app.space;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Passes the message of a 422 error to the callback; null errors and other codes are ignored.
 */
public final class ErrorCallbackCoroutine extends Ae.j implements Function2 {
    public Object error;
    public final Function1 $errorCallback;

    public ErrorCallbackCoroutine(MembershipCallback membershipCallback, ye.c_2 coroutineContinuation) {
        super(2, coroutineContinuation);
        this.$errorCallback = membershipCallback;
    }

    @Override
    public final ye.c_2 create(Object obj, ye.c_2 coroutineContinuation) {
        // The copy reuses the same callback, which must be a MembershipCallback or the cast fails.
        ErrorCallbackCoroutine errorCallbackCoroutine = new ErrorCallbackCoroutine((MembershipCallback) this.$errorCallback, coroutineContinuation);
        errorCallbackCoroutine.error = obj;
        return errorCallbackCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorCallbackCoroutine) create((BaseErrorResponse) obj, (ye.c_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ze.a_2 aVar = ze.a_2.COROUTINE_SUSPENDED;
        a6.g_2.k0(obj);
        BaseErrorResponse baseErrorResponse = (BaseErrorResponse) this.error;
        if (baseErrorResponse != null && baseErrorResponse.getErrorCode() == 422) {
            String message = baseErrorResponse.getMessage();
            // The callback always gets a non-null string.
            if (message == null) {
                message = "";
            }
            this.$errorCallback.invoke(message);
        }
        return Unit.INSTANCE;
    }
}
