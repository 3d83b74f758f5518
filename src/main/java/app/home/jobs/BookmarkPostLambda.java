/*
 * A one-argument suspend lambda that opens the purchase sheet labelled "bookmark" with the current
 * formatted balance. It passes an ActionHandler bound to the fragment and this post as the sheet's
 * callback. invoke builds a fresh copy through create and runs it to completion without
 * suspending.
 */
package app.home.jobs;

import com.drasavio.android.model.BalanceModel;
import com.drasavio.android.model.PostModel;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.feed.ActionHandler;

import app.lifecycle.ViewModelUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BookmarkPostLambda extends SuspendLambda implements Function1<Object, Object> {
    public final VideoFeedFragment owner;
    public final PostModel post;

    public BookmarkPostLambda(VideoFeedFragment fragment, PostModel postModel, Continuation continuation) {
        super(1, continuation);
        this.owner = fragment;
        this.post = postModel;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new BookmarkPostLambda(owner, post, completion);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((BookmarkPostLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        VideoFeedFragment videoFragment = owner;
        // The balance is read once from the state flow's current value, so the sheet gets a
        // snapshot rather than live updates; the value must be a BalanceModel or the cast throws.
        ViewModelUtils.openPurchaseSheet(videoFragment, "bookmark", ((BalanceModel) videoFragment.getViewModel().getBalanceStateFlow().getValue()).formatMoney(), null, null, new ActionHandler(4, videoFragment, post), null, null, Boolean.TRUE, null, null, 876);
        return Unit.INSTANCE;
    }
}
