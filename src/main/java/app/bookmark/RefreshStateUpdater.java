/*
 * A suspend lambda that copies a boolean refreshing flag onto the pager's pull-to-refresh spinner.
 * invoke wraps each value in a new instance through create and runs the body at once. The spinner
 * therefore follows every value it is given, in order.
 */
package app.bookmark;

import app.ui.binding.PagerBinding;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RefreshStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set by create from the Boolean argument. true shows the spinner and false hides it.
     */
    public boolean refreshing;

    public final PagerBinding binding;

    public RefreshStateUpdater(PagerBinding pagerBinding, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.binding = pagerBinding;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        RefreshStateUpdater updater = new RefreshStateUpdater(this.binding, coroutineContinuation);
        updater.refreshing = ((Boolean) obj).booleanValue();
        return updater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument is unboxed and boxed again, so a null Boolean throws before create runs.
        return ((RefreshStateUpdater) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean z = this.refreshing;
        // The binding is captured at construction, so every call updates that same refresh layout.
        this.binding.refreshLayout.setRefreshing(z);
        return Unit.INSTANCE;
    }
}
