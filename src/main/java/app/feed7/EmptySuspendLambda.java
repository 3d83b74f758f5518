package app.feed7;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Error handler that ignores its error. create always builds it with arity 2, whatever value the
 * constructor got.
 */
public final class EmptySuspendLambda extends Ae.j implements Function2 {
    public EmptySuspendLambda(int i, ye.c_2 continuation) {
        super(i, continuation);
    }
    @Override
    public final ye.c_2 create(Object obj, ye.c_2 continuation) {
        return new EmptySuspendLambda(2, continuation);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmptySuspendLambda) create((BaseErrorResponse) obj, (ye.c_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        ze.a_2 coroutineSingletons = ze.a_2.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure result; otherwise it does nothing.
        a6.g_2.k0(obj);
        return Unit.INSTANCE;
    }
}
