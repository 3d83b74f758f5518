/*
 * A two-argument coroutine block that pushes each new list of items into a PagedSpaceAdapter.
 * create stores the list in items on a new instance, and invoke casts the first argument to List
 * and runs that instance at once. invokeSuspend compares emptiness with the adapter's hasItems
 * flag before it hands the list to the inner adapter.
 */
package app.feed;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import app.space.PagedSpaceAdapter;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

public final class CollectionsUpdateSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PagedSpaceAdapter $adapter;
    /**
     * Set only by create, and holds the List delivered for this run.
     */
    public Object items;

    public CollectionsUpdateSuspendLambda(PagedSpaceAdapter pagedSpaceAdapter, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.$adapter = pagedSpaceAdapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        CollectionsUpdateSuspendLambda collectionsUpdateSuspendLambda = new CollectionsUpdateSuspendLambda(this.$adapter, coroutineContinuation);
        collectionsUpdateSuspendLambda.items = obj;
        return collectionsUpdateSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CollectionsUpdateSuspendLambda) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = (List) this.items;
        PagedSpaceAdapter pagedSpaceAdapter = this.$adapter;
        Collection collection = (Collection) list;
        // Redraw the whole adapter only when the list switches between empty and non-empty
        if (!collection.isEmpty() != pagedSpaceAdapter.getHasItems()) {
            // Example: hasItems is false and a three-item list arrives, so !isEmpty() is true and
            // differs from false. The flag flips to true and every row is rebound. A second
            // non-empty list then skips this block.
            pagedSpaceAdapter.setHasItems(!collection.isEmpty());
            pagedSpaceAdapter.notifyDataSetChanged();
        }
        // The list is submitted on every run, whether or not the flag changed, so the inner
        // adapter always gets the latest list, including an empty one.
        pagedSpaceAdapter.getInnerAdapter().submitData(list);
        return Unit.INSTANCE;
    }
}
