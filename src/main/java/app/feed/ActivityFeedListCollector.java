/*
 * The emitted value is stored in items by create and is only cast to List when it is used. Each
 * emission is a fresh instance built through invoke, and invokeSuspend passes the list on and
 * returns Unit without suspending.
 */
package app.feed;

import java.util.List;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine step that hands each emitted list to a MixedItemAdapter.
 */
public final class ActivityFeedListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Held as Object and cast to List both on invoke and again when delivered.
     */
    public Object items;
    public final MixedItemAdapter adapter;

    public ActivityFeedListCollector(MixedItemAdapter feedItemAdapter, Continuation continuation) {
        super(2, continuation);
        this.adapter = feedItemAdapter;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ActivityFeedListCollector activityFeedListCollector = new ActivityFeedListCollector(this.adapter, completion);
        activityFeedListCollector.items = value;
        return activityFeedListCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-List emission fails here with ClassCastException before any instance is built. A
        // null list passes the cast.
        return ((ActivityFeedListCollector) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if obj is a failed Result. On the invoke path obj is Unit.
        ResultKt.throwOnFailure(obj);
        List list = (List) this.items;
        this.adapter.submitData(list);
        return Unit.INSTANCE;
    }
}
