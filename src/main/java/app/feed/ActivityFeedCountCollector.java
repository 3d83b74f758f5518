/*
 * Copies each emitted number into ActivityFeedAdapter.count and refreshes the adapter only when
 * the value differs. Each emission runs invoke, then create (a fresh instance holding the value),
 * then invokeSuspend, which finishes without suspending.
 */
package app.feed;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ActivityFeedCountCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public int newCount;
    public final ActivityFeedAdapter adapter;

    public ActivityFeedCountCollector(ActivityFeedAdapter activityFeedAdapter, Continuation continuation) {
        super(2, continuation);
        this.adapter = activityFeedAdapter;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ActivityFeedCountCollector activityFeedCountCollector = new ActivityFeedCountCollector(this.adapter, completion);
        // Accepting any Number means a boxed Long is narrowed by intValue rather than rejected.
        activityFeedCountCollector.newCount = ((Number) value).intValue();
        return activityFeedCountCollector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        int intValue = ((Number) value).intValue();
        Continuation continuation = (Continuation) completion;
        return ((ActivityFeedCountCollector) create(Integer.valueOf(intValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int newValue = this.newCount;
        ActivityFeedAdapter adapter = this.adapter;
        // Emitting 2 while count is already 2 does nothing, which avoids redundant full rebinds on
        // repeated values.
        if (newValue != adapter.count) {
            adapter.count = newValue;
            // A full refresh is needed because in kind 0 the row count flips between 0 and 1 and
            // the row's contents depend on count.
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
