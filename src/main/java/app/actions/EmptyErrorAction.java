package app.actions;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Error callback that ignores its BaseErrorResponse and always returns Unit.
 */
public final class EmptyErrorAction extends Ae.j implements Function2 {
    public EmptyErrorAction(int arity, ye.c_2 completion) {
        super(arity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ze.a_2 suspended = ze.a_2.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the resumed result.
        a6.g_2.k0(result);
        return Unit.INSTANCE;
    }

    @Override
    public final ye.c_2 create(Object value, ye.c_2 completion) {
        // The error argument is dropped because nothing reads it.
        return new EmptyErrorAction(2, completion);
    }

    @Override
    public final Object invoke(Object error, Object completion) {
        return ((EmptyErrorAction) create((BaseErrorResponse) error, (ye.c_2) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
