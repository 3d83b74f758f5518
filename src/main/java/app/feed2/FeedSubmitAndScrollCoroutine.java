/*
 * Suspend lambda that takes one list, hands it to the fragment's feed adapter and, the first time
 * a non-empty list arrives, posts a TaskRunnable with id 11 onto the video list. create makes a
 * fresh copy holding the list in value, and invoke runs that copy's invokeSuspend straight away,
 * which has no suspension point and finishes in one call.
 */
package app.feed2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.outline.BaseListAdapter;

import app.ui.binding.FragmentVideoFeedBinding;

import kotlin.ResultKt;

import identification.TaskRunnable;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FeedSubmitAndScrollCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyChannelFragment fragment;
    public final FragmentVideoFeedBinding binding;
    /**
     * Set only by create; invokeSuspend reads it back as the List to submit.
     */
    public Object value;

    public FeedSubmitAndScrollCoroutine(MyChannelFragment myChannelFragment, FragmentVideoFeedBinding fragmentVideoFeedBinding, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.fragment = myChannelFragment;
        this.binding = fragmentVideoFeedBinding;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        FeedSubmitAndScrollCoroutine feedSubmitAndScrollCoroutine = new FeedSubmitAndScrollCoroutine(this.fragment, this.binding, coroutineContinuation);
        feedSubmitAndScrollCoroutine.value = obj;
        return feedSubmitAndScrollCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((FeedSubmitAndScrollCoroutine) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before any adapter work is done.
        ResultKt.throwOnFailure(obj);
        List list = (List) this.value;
        MyChannelFragment myChannelFragment = this.fragment;
        BaseListAdapter baseListAdapter = myChannelFragment.getFeedAdapter();
        // With no feed adapter the list is dropped, yet the first-load check below still runs.
        if (baseListAdapter != null) {
            baseListAdapter.submitData(list);
        }
        // Clearing isFirstLoad first ensures the posted task runs only once, and an empty first page
        // leaves the flag set so a later page can still trigger it.
        if (myChannelFragment.isFirstLoad() && !((Collection) list).isEmpty()) {
            myChannelFragment.setFirstLoad(false);
            // post queues the task on the view's message queue, so it runs after the current work,
            // including this submission.
            this.binding.videoList.post(new TaskRunnable(this.binding, 11));
        }
        return Unit.INSTANCE;
    }
}
