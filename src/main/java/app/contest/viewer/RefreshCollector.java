/*
 * Copies each collected Boolean onto the refreshing state of the binding's refreshLayout. invoke
 * unboxes the value, create stores it in the primitive refreshing field of a new instance, and
 * invokeSuspend applies it once and returns Unit.
 */
package app.contest.viewer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.binding.SearchScreenBinding3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class RefreshCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchScreenBinding3 binding;
    public boolean refreshing;

    public RefreshCollector(SearchScreenBinding3 searchScreenBinding3, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.binding = searchScreenBinding3;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        RefreshCollector refreshCollector = new RefreshCollector(this.binding, coroutineContinuation);
        refreshCollector.refreshing = ((Boolean) obj).booleanValue();
        return refreshCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        // The value is unboxed before create and boxed again, so a null Boolean throws here.
        return ((RefreshCollector) create(Boolean.valueOf(bool.booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.binding.refreshLayout.setRefreshing(this.refreshing);
        return Unit.INSTANCE;
    }
}
