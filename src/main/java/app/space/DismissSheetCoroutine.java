package app.space;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Coroutine body with no parameter besides the continuation; it only asks the dialog's view model
 * to refresh.
 */
public final class DismissSheetCoroutine extends Ae.j implements Function1 {
    public final DetailChannelDialog owner;

    public DismissSheetCoroutine(DetailChannelDialog owner, ye.c_2 continuation) {
        super(1, continuation);
        this.owner = owner;
    }

    @Override
    public final ye.c_2 create(ye.c_2 continuation) {
        return new DismissSheetCoroutine(owner, continuation);
    }

    @Override
    public final Object invoke(Object p1) {
        return ((DismissSheetCoroutine) create((ye.c_2) p1))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        ze.a_2 coroutineSingletons = ze.a_2.COROUTINE_SUSPENDED;
        a6.g_2.k0(p1);
        // Touches the dialog's view model, so it must run while the dialog still has one.
        owner.getViewModel().refreshData();
        return Unit.INSTANCE;
    }
}
