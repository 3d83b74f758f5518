/*
 * Deferred action on a post, chosen by an integer type when invoked. Type 0 records a monetization
 * event and opens the post detail dialog. Type 1 loads action settings for the product, type 2
 * opens the purchase sheet with a handler for this post, type 3 loads a live room by price and
 * type 4 checks the channel subscription. Any other value opens the purchase sheet with a generic
 * handler. Types 1 and 3 pass new instances as their callbacks, so a 3 can lead to a 1 or a 2, and
 * a 1 to a 0.
 */
package app.feed7;

import analytics.AnalyticsTracker;

import app.campaign2.CallbackDispatcher;

import com.drasavio.android.model.BalanceModel;
import com.drasavio.android.model.ChannelPostModel;
import com.drasavio.android.model.PostModel;

import app.lifecycle.ViewModelUtils;

import app.feed.ActionHandler;
import app.feed.PackageActionHandler;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.post3.PostDetailFragment;

import app.feed.post.PostViewHolderFactory;



public final class PostActionLambda implements Function0 {
    /**
     * Selects the branch in invoke. Values outside 0 to 4 go to the default branch.
     */
    public final int type;
    public final ViewerHomeFragment fragment;
    public final PostModel post;

    public PostActionLambda(PostModel postModel, ViewerHomeFragment viewerHomeFragment, int type) {
        this.type = type;
        this.post = postModel;
        this.fragment = viewerHomeFragment;
    }

    /**
     * Sets the same fields as the other constructor with the arguments in the opposite order.
     * invoke uses both constructors.
     */
    public PostActionLambda(ViewerHomeFragment viewerHomeFragment, PostModel postModel, int type) {
        this.type = type;
        this.fragment = viewerHomeFragment;
        this.post = postModel;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        PostModel post = this.post;
        ViewerHomeFragment fragment = this.fragment;
        switch (type) {
            case 0:
                int listPosition = ViewerHomeFragment.DEFAULT_POSITION;
                Map properties = AnalyticsTracker.utmParams;
                String id2 = post.getId();
                String postId = "";
                // A null id becomes an empty string both for the tracked event and for the detail
                // dialog below.
                if (id2 == null) {
                    id2 = "";
                }
                String trackedId = post.getId();
                if (trackedId == null) {
                    trackedId = "";
                }
                String postType = PostViewHolderFactory.getPostType(post);
                // The price is sent as text twice. A null price becomes the text null through
                // String.valueOf.
                AnalyticsTracker.trackMonetizationEvent("post", id2, String.valueOf(post.getPrice()), null, PostViewHolderFactory.getPostType(post), String.valueOf(post.getPrice()), trackedId, postType, null, 2264);
                int detailPosition = PostDetailFragment.INITIAL_STATE;
                String id3 = post.getId();
                if (id3 != null) {
                    postId = id3;
                }
                PostDetailFragment.newInstance(postId, false, null, "feed", null, new ActionDispatchFunction(fragment, 4)).showDialog(fragment.getChildFragmentManager());
                break;
            case 1:
                int actionPosition = ViewerHomeFragment.DEFAULT_POSITION;
                // Passes a type 0 action, which opens the detail dialog, together with a state
                // callback.
                fragment.getChannelViewModel().loadActionSettings(post.getProductId(), new PostActionLambda(post, fragment, 0), new StateCallback(fragment, 6));
                break;
            case 2:
                ViewerHomeFragment viewerHomeFragment = this.fragment;
                // getValue is cast without a null check, so an unset balance state throws here.
                String formatMoney = ((BalanceModel) viewerHomeFragment.getViewModel().getBalanceState().getValue()).formatMoney();
                ChannelPostModel channel = post.getChannel();
                // A post without a channel passes a null owner id.
                ViewModelUtils.openPurchaseSheet(viewerHomeFragment, "post_list", formatMoney, null, null, new ActionHandler(13, viewerHomeFragment, post), channel != null ? channel.getOwnerId() : null, null, Boolean.TRUE, null, null, 844);
                break;
            case 3:
                int livePosition = ViewerHomeFragment.DEFAULT_POSITION;
                Long price = post.getPrice();
                // A null price is sent as -1. The two callbacks are type 1 and type 2 actions for
                // the same post.
                fragment.getChannelViewModel().loadLiveRoom(price != null ? price.longValue() : -1L, new PostActionLambda(fragment, post, 1), new PostActionLambda(fragment, post, 2));
                break;
            case 4:
                int channelPosition = ViewerHomeFragment.DEFAULT_POSITION;
                // Stores the post id on the fragment before the subscription check.
                fragment.lastSearchQuery = post.getId();
                ViewModelUtils.checkChannelSubscription(fragment, post.getChannel(), (kotlin.jvm.functions.Function1) new CallbackDispatcher(15, post, fragment), null, 4);
                break;
            default:
                ViewerHomeFragment viewerHomeFragment2 = this.fragment;
                String formatMoney2 = ((BalanceModel) viewerHomeFragment2.getViewModel().getBalanceState().getValue()).formatMoney();
                ChannelPostModel channel2 = post.getChannel();
                // Same as type 2, except that the PackageActionHandler does not receive the post.
                ViewModelUtils.openPurchaseSheet(viewerHomeFragment2, "post_list", formatMoney2, null, null, new PackageActionHandler(17), channel2 != null ? channel2.getOwnerId() : null, null, Boolean.TRUE, null, null, 844);
                break;
        }
        return Unit.INSTANCE;
    }
}
