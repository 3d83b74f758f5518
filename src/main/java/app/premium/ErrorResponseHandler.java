package app.premium;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine that receives an error response and does nothing with it, so such errors are dropped
 * without any UI.
 */
public final class ErrorResponseHandler extends Ae.j implements Function2 {
    public ErrorResponseHandler(int arity, ye.c_2 completion) {
        super(arity, completion);
    }

    @Override
    public final ye.c_2 create(Object value, ye.c_2 completion) {
        return new ErrorResponseHandler(2, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ErrorResponseHandler) this.create(((BaseErrorResponse) value), (ye.c_2) completion)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ze.a_2 suspended = ze.a_2.COROUTINE_SUSPENDED;
        a6.g_2.k0(result);
        return Unit.a;
    }
}
