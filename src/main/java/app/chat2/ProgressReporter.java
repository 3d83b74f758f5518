package app.chat2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Reports current out of total as a percentage to the callback.
 */
public final class ProgressReporter extends Ae.j implements Function2 {
    public final Function1 callback;
    public final int current;
    public final int total;

    public ProgressReporter(Function1 callback, int current, int total, ye.c_2 continuation) {
        super(2, continuation);
        this.callback = callback;
        this.current = current;
        this.total = total;
    }

    @Override
    public final ye.c_2 create(Object o, ye.c_2 continuation) {
        int current = this.current;
        int total = this.total;
        return new ProgressReporter(this.callback, current, total, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((ProgressReporter) create((Xf.E_2) o, (ye.c_2) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ze.a_2 coroutineSingletons = ze.a_2.COROUTINE_SUSPENDED;
        a6.g_2.k0(result);
        // Float division: 3 of 12 gives 25.0. A total of zero yields Infinity or NaN, not an
        // exception.
        float percent = this.current * 100.0f / this.total;
        this.callback.invoke(new Float(percent));
        return Unit.INSTANCE;
    }
}
