package app.account;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda taking a BaseErrorResponse that ignores it and completes at once, used where an
 * error callback is required but nothing should happen.
 */
public final class ErrorNoopSuspendD extends Ae.j implements Function2 {
    @Override
    public final ye.c_2 create(Object value, ye.c_2 continuation) {
        return new ErrorNoopSuspendD(2, continuation);
    }

    @Override
    public final Object invoke(Object error, Object continuation) {
        return ((ErrorNoopSuspendD) create((BaseErrorResponse) error, (ye.c_2) continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ze.a_2 suspended = ze.a_2.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result holds a failure; otherwise nothing is done.
        a6.g_2.k0(result);
        return Unit.a;
    }

    public ErrorNoopSuspendD(int arity, ye.c_2 continuation) {
        super(arity, continuation);
    }
}
