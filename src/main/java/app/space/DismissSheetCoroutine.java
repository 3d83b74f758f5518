/*
 * Runs as a one-argument suspend function that asks the owning dialog's view model to refresh its
 * data. invoke builds a fresh instance through create with the same owner and runs invokeSuspend
 * at once. The body has no suspension point and returns Unit.
 */
package app.space;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DismissSheetCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    public final DetailChannelDialog owner;

    public DismissSheetCoroutine(DetailChannelDialog owner, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        return new DismissSheetCoroutine(owner, continuation);
    }

    @Override
    public final Object invoke(Object p1) {
        return ((DismissSheetCoroutine) create((kotlin.coroutines.Continuation) p1))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(p1);
        // getViewModel is read on each run, so the refresh goes to whichever view model the dialog
        // returns at that moment.
        owner.getViewModel().refreshData();
        return Unit.INSTANCE;
    }
}
