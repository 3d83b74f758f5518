/*
 * Coroutine step that mirrors each emitted Boolean onto the refresh layout's spinner: true shows
 * it and false hides it. Each value is held by a fresh instance made in create.
 */
package app.feed6;

import kotlin.coroutines.Continuation;
import app.ui.binding.HomeScreenBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class RefreshingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeScreenBinding binding;
    /**
     * Filled by create from the emitted Boolean; a null value would fail at unboxing.
     */
    public boolean refreshing;

    public RefreshingContinuation(HomeScreenBinding homeScreenBinding, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.binding = homeScreenBinding;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        RefreshingContinuation refreshingContinuation = new RefreshingContinuation(this.binding, coroutineContinuation);
        refreshingContinuation.refreshing = ((Boolean) obj).booleanValue();
        return refreshingContinuation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The argument is unboxed and boxed again, so a non-Boolean fails here with
        // ClassCastException.
        return ((RefreshingContinuation) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A false value stops a running refresh animation, and a true value starts one.
        this.binding.refreshLayout.setRefreshing(this.refreshing);
        return Unit.INSTANCE;
    }
}
