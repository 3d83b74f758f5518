/*
 * A coroutine body that takes each emitted list and submits it to the owning fragment's paging
 * adapter. create builds a fresh instance for the same fragment and stores the incoming value in
 * items, and invoke runs that instance at once, so each emission gets its own object.
 */
package app.event.list;

import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import app.outline.PagingAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EventPagingCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final EventListFragment owner;

    public EventPagingCollector(EventListFragment eventListFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = eventListFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EventPagingCollector eventPagingCollector = new EventPagingCollector(this.owner, continuation);
        eventPagingCollector.items = obj;
        return eventPagingCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((EventPagingCollector) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This rethrows if the coroutine resumed with a failure. The body has no suspension point,
        // so it finishes in one pass.
        ResultKt.throwOnFailure(obj);
        List list = (List) this.items;
        PagingAdapter pagingAdapter = this.owner.getListAdapter();
        pagingAdapter.submitData(list);
        return Unit.INSTANCE;
    }
}
