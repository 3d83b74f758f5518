/*
 * Suspend lambda that takes a List and a continuation and submits that list to the fragment's
 * listAdapter. invoke calls create to get a fresh instance holding the list, then runs
 * invokeSuspend at once. The body never suspends, so invoke returns Unit rather than the suspended
 * marker.
 */
package app.adapter;

import java.util.List;

import app.outline.PagingAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListSubmitCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object data;
    public final EventListFragment fragment;

    public ListSubmitCoroutine(EventListFragment fragment, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        ListSubmitCoroutine coroutine = new ListSubmitCoroutine(fragment, completion);
        // The list is stored on the new instance, not on this one, so each invocation keeps its
        // own list.
        coroutine.data = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ListSubmitCoroutine) create((List) value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before the list is touched.
        kotlin.ResultKt.throwOnFailure(result);
        List data = (List) this.data;
        PagingAdapter adapter = fragment.listAdapter;
        adapter.submitData(data);
        return Unit.INSTANCE;
    }
}
