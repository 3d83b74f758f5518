/*
 * Suspend collector that copies each boolean emission onto the refresh layout's spinner. create
 * unboxes the value into a fresh copy and invoke runs that copy straight away; the body never
 * suspends, so each emission is applied in one step.
 */
package app.space;

import app.ui.binding.RefreshListBinding2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RefreshStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean refreshing;
    public final RefreshListBinding2 binding;

    public RefreshStateCollector(RefreshListBinding2 refreshListBinding2, Continuation continuation) {
        super(2, continuation);
        this.binding = refreshListBinding2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RefreshStateCollector refreshStateCollector = new RefreshStateCollector(this.binding, continuation);
        // Unboxing throws on a null emission, so a copy never holds a missing value.
        refreshStateCollector.refreshing = ((Boolean) obj).booleanValue();
        return refreshStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        Boolean bool = (Boolean) obj;
        // The unboxed value is discarded, but the call throws on a null emission before create is
        // reached.
        bool.booleanValue();
        return ((RefreshStateCollector) create(bool, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        boolean refreshing = this.refreshing;
        // true shows the spinner and false hides it; the layout is updated on every emission, even
        // a repeated value.
        this.binding.refreshLayout.setRefreshing(refreshing);
        return Unit.INSTANCE;
    }
}
