/*
 * Suspend lambda that mirrors a Boolean onto the refresh indicator of the bound list screen. Each
 * invoke builds a fresh copy through create that holds the value, then runs it at once.
 */
package app.subscription;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.binding.ListSearchBinding2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

public final class RefreshingUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean refreshing;
    public final ListSearchBinding2 binding;

    public RefreshingUpdater(ListSearchBinding2 listSearchBinding2, Continuation continuation) {
        super(2, continuation);
        binding = listSearchBinding2;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        RefreshingUpdater refreshingUpdater = new RefreshingUpdater(binding, continuation);
        // The value must be a Boolean. Unboxing here means a null or any other type fails before
        // the body runs.
        refreshingUpdater.refreshing = ((Boolean) value).booleanValue();
        return refreshingUpdater;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Boolean bool = (Boolean) value;
        return ((RefreshingUpdater) create(bool, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // true shows the refreshing indicator and false hides it. Nothing else in the binding
        // changes.
        binding.refreshLayout.setRefreshing(this.refreshing);
        return Unit.INSTANCE;
    }
}
