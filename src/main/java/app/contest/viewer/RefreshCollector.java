package app.contest.viewer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.concurrent.CoroutineContinuation;
import coroutines.SuspendLambda;
import app.ui.binding.SearchScreenBinding3;
import intrinsics.CoroutineSingletons;
import runtime.ResultUtils;

/**
 * Coroutine body that mirrors each emitted boolean onto the refresh indicator.
 */
public final class RefreshCollector extends SuspendLambda implements Function2 {
    public final SearchScreenBinding3 binding;
    public boolean refreshing;

    public RefreshCollector(SearchScreenBinding3 searchScreenBinding3, CoroutineContinuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.binding = searchScreenBinding3;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation coroutineContinuation) {
        RefreshCollector refreshCollector = new RefreshCollector(this.binding, coroutineContinuation);
        // The emitted value is unboxed here, so a null Boolean would throw.
        refreshCollector.refreshing = ((Boolean) obj).booleanValue();
        return refreshCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        return ((RefreshCollector) create(Boolean.valueOf(bool.booleanValue()), (CoroutineContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // Sets the spinner to match the flow, so it starts or stops with the loading state.
        this.binding.refreshLayout.setRefreshing(this.refreshing);
        return Unit.INSTANCE;
    }
}
