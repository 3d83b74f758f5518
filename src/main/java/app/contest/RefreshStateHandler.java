/*
 * Mirrors a Boolean refreshing flag onto the search screen's refresh layout as a two-argument
 * Kotlin suspend lambda. create unboxes the value into refreshing on a new instance, and invoke
 * runs that instance at once. true shows the refresh indicator and false hides it.
 */
package app.contest;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.binding.SearchScreenBinding3;
import kotlin.ResultKt;

public final class RefreshStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Copied from the Boolean passed to create; a null value fails there with NullPointerException
     * on unboxing.
     */
    public boolean refreshing;
    public final SearchScreenBinding3 binding;

    public RefreshStateHandler(SearchScreenBinding3 binding, Continuation $completion) {
        super(2, $completion);
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        RefreshStateHandler invokeSuspend = new RefreshStateHandler(this.binding, $completion);
        invokeSuspend.refreshing = ((Boolean) value).booleanValue();
        return invokeSuspend;
    }

    @Override
    public final Object invoke(Object value, Object coroutineContinuation) {
        Boolean bool = (Boolean) value;
        // The Boolean is unboxed and boxed again, then a fresh instance holds it, so each emission
        // runs on its own copy.
        return ((RefreshStateHandler) create(Boolean.valueOf(bool.booleanValue()), (Continuation) coroutineContinuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume before the refresh layout is changed.
        ResultKt.throwOnFailure($result);
        this.binding.refreshLayout.setRefreshing(this.refreshing);
        return Unit.INSTANCE;
    }
}
