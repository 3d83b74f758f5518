package app.actions;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Error handler that takes a BaseErrorResponse and does nothing with it, for callers that must
 * supply an error callback.
 */
public final class EmptyErrorLambda extends Ae.j implements Function2 {
    public EmptyErrorLambda(int arity, ye.c_2 completion) {
        super(arity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ze.a_2 suspended = ze.a_2.COROUTINE_SUSPENDED;
        // Throws again if the resumed result holds a failure, before the empty body runs.
        a6.g_2.k0(result);
        return Unit.INSTANCE;
    }

    @Override
    public final ye.c_2 create(Object value, ye.c_2 completion) {
        // The incoming error value is dropped, since the handler never reads it.
        return new EmptyErrorLambda(2, completion);
    }

    @Override
    public final Object invoke(Object error, Object completion) {
        return ((EmptyErrorLambda) create((BaseErrorResponse) error, (ye.c_2) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
