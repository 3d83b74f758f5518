/*
 * A one-argument suspend lambda that opens the purchase sheet labelled "bookmark" with the current
 * formatted balance and the owner id of the post's channel. It gives the sheet a
 * PackageActionHandler(12) as its callback. Each invoke creates a fresh copy through create and
 * finishes in one step without suspending.
 */
package app.home.jobs;

import com.drasavio.android.model.BalanceModel;
import com.drasavio.android.model.ChannelPostModel;
import com.drasavio.android.model.PostModel;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.feed.PackageActionHandler;

import app.lifecycle.ViewModelUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ChannelOwnerBookmarkLambda extends SuspendLambda implements Function1<Object, Object> {
    public final VideoFeedFragment owner;
    public final PostModel post;

    public ChannelOwnerBookmarkLambda(VideoFeedFragment fragment, PostModel postModel, Continuation continuation) {
        super(1, continuation);
        this.owner = fragment;
        this.post = postModel;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new ChannelOwnerBookmarkLambda(owner, post, completion);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ChannelOwnerBookmarkLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        VideoFeedFragment videoFragment = owner;
        String bookmarkLabel = "bookmark";
        // Despite its name, this holds the formatted balance, taken from the state flow's current
        // value at the moment the lambda runs.
        String selectedTag = ((BalanceModel) videoFragment.getViewModel().getBalanceStateFlow().getValue()).formatMoney();
        ChannelPostModel channel = post.getChannel();
        // A post with no channel passes a null owner id to the sheet instead of throwing.
        String channelId = channel != null ? channel.getOwnerId() : null;
        ViewModelUtils.openPurchaseSheet(videoFragment, bookmarkLabel, selectedTag, null, null, new PackageActionHandler(12), channelId, null, Boolean.TRUE, null, null, 844);
        return Unit.INSTANCE;
    }
}
