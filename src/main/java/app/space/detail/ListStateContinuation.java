/*
 * Kotlin suspend lambda that takes a List. create copies the lambda with the list stored in data,
 * and invoke runs invokeSuspend on that copy at once. The body submits the list to the fragment's
 * feedAdapter if one is set. When the list is empty and the separate ActivityFeedAdapter's count
 * is not already 2, it sets that count to 2 and refreshes the adapter. The body has no suspension
 * point.
 */
package app.space.detail;

import app.feed.ActivityFeedAdapter;
import app.outline.BaseListAdapter;
import kotlin.ResultKt;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ListStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivityFeedAdapter adapter;
    public Object data;
    public final CollectionsEventTracker fragment;

    public ListStateContinuation(CollectionsEventTracker collectionseventtracker, ActivityFeedAdapter activityfeedadapter, Continuation continuation) {
        super(2, continuation);
        this.fragment = collectionseventtracker;
        this.adapter = activityfeedadapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets a new instance with its own data field, so separate emissions never share
        // a list.
        ListStateContinuation listStateContinuation = new ListStateContinuation(this.fragment, this.adapter, continuation);
        listStateContinuation.data = obj;
        return listStateContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ListStateContinuation) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown here before any work is done.
        ResultKt.throwOnFailure(obj);
        List list = (List) this.data;
        BaseListAdapter baselistadapter = this.fragment.feedAdapter;
        // With no feedAdapter the list is dropped, but the empty-list check below still runs.
        if (baselistadapter != null) {
            baselistadapter.submitData(list);
        }
        // Checking the count first keeps notifyDataSetChanged from firing on every empty emission.
        // A non-empty list leaves the count unchanged.
        if (list.isEmpty() && 2 != this.adapter.count) {
            ActivityFeedAdapter activityfeedadapter = this.adapter;
            activityfeedadapter.count = 2;
            activityfeedadapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
