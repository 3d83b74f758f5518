/*
 * Hands each publisher list that SpotlightFragment collects from a flow to the fragment's paging
 * adapter. invoke wraps each emission in a fresh instance through create, which stores it in data.
 * invokeSuspend then submits that list.
 */
package app.meeting.spotlight;

import java.util.List;

import app.outline.PagingAdapter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PublisherListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object data;
    public final SpotlightFragment owner;

    public PublisherListCollector(SpotlightFragment spotlightFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = spotlightFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PublisherListCollector publisherListCollector = new PublisherListCollector(this.owner, continuation);
        publisherListCollector.data = obj;
        return publisherListCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The emitted value must be a List, or the cast here throws ClassCastException before any
        // work starts.
        return ((PublisherListCollector) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = (List) this.data;
        PagingAdapter adapter = this.owner.getAdapter();
        if (adapter == null) {
            adapter = null;
        }
        // Each emission is a complete list handed over in one call; nothing here merges it with
        // earlier emissions.
        adapter.submitData(list);
        return Unit.INSTANCE;
    }
}
