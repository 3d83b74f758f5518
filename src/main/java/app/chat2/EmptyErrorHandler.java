package app.chat2;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Error handler that accepts a BaseErrorResponse and does nothing with it.
 */
public final class EmptyErrorHandler extends Ae.j implements Function2 {
    @Override
    public final ye.c_2 create(Object obj, ye.c_2 continuation) {
        return new EmptyErrorHandler(2, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((EmptyErrorHandler) create((BaseErrorResponse) o, (ye.c_2) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ze.a_2 coroutineSingletons = ze.a_2.COROUTINE_SUSPENDED;
        a6.g_2.k0(result);
        return Unit.INSTANCE;
    }

    /**
     * The arity passed to the superclass must match the two-argument invoke.
     */
    public EmptyErrorHandler(int arity, ye.c_2 continuation) {
        super(arity, continuation);
    }
}
