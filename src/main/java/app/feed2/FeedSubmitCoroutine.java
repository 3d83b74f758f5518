/*
 * Suspend lambda that takes one list and submits it to the fragment's empty-state adapter. create
 * copies the fragment into a new instance holding the list in value, and invoke runs that
 * instance's invokeSuspend at once; there is no suspension point.
 */
package app.feed2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.outline.BaseListAdapter;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FeedSubmitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyChannelFragment fragment;
    /**
     * Set only by create and read in invokeSuspend as the List to submit.
     */
    public Object value;

    public FeedSubmitCoroutine(MyChannelFragment myChannelFragment, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.fragment = myChannelFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        FeedSubmitCoroutine feedSubmitCoroutine = new FeedSubmitCoroutine(this.fragment, coroutineContinuation);
        feedSubmitCoroutine.value = obj;
        return feedSubmitCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((FeedSubmitCoroutine) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resumed result.
        ResultKt.throwOnFailure(obj);
        List list = (List) this.value;
        BaseListAdapter baseListAdapter = this.fragment.getEmptyAdapter();
        // When getEmptyAdapter returns null the list is silently dropped.
        if (baseListAdapter != null) {
            baseListAdapter.submitData(list);
        }
        return Unit.INSTANCE;
    }
}
