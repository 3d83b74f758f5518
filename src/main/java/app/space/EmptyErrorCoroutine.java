package app.space;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Error handler that does nothing; it accepts any error and returns Unit at once.
 */
public final class EmptyErrorCoroutine extends Ae.j implements Function2 {
    public EmptyErrorCoroutine(int i, ye.c_2 coroutineContinuation) {
        super(i, coroutineContinuation);
    }

    @Override
    public final ye.c_2 create(Object obj, ye.c_2 coroutineContinuation) {
        // Arity 2 is fixed here whatever the constructor was given.
        return new EmptyErrorCoroutine(2, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmptyErrorCoroutine) create((BaseErrorResponse) obj, (ye.c_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ze.a_2 aVar = ze.a_2.COROUTINE_SUSPENDED;
        a6.g_2.k0(obj);
        return Unit.INSTANCE;
    }
}
