/*
 * A one-argument suspend lambda that opens a PostReplyFragment dialog for the stored channel id on
 * the feed fragment's child fragment manager. Each invoke creates a fresh copy through create and
 * runs it in one step without suspending.
 */
package app.home.jobs;

import androidx.fragment.app.FragmentManager;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.feed4.PostReplyFragment;

import app.cache.Converters;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ShowFragmentLambda extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Passed unchanged to Converters.newReplyFragment along with a null second argument; nothing
     * here checks it for null.
     */
    public final String channelId;
    public final VideoFeedFragment owner;

    public ShowFragmentLambda(String str, VideoFeedFragment fragment, Continuation continuation) {
        super(1, continuation);
        this.channelId = str;
        this.owner = fragment;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new ShowFragmentLambda(channelId, owner, completion);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ShowFragmentLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        int defaultPage = PostReplyFragment.DEFAULT_PAGE;
        PostReplyFragment replyFragment = Converters.newReplyFragment(this.channelId, null);
        FragmentManager childFragmentManager = this.owner.getChildFragmentManager();
        // The child fragment manager ties the dialog to the feed fragment, so it is removed along
        // with that fragment.
        replyFragment.showDialog(childFragmentManager);
        return Unit.INSTANCE;
    }
}
