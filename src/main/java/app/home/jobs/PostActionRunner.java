/*
 * Zero-argument post actions for the video feed fragment, chained through MainViewModel. Kind 1
 * calls loadLiveRoom with the post price and passes runners of kinds 4 and 5 as its two callbacks.
 * Kind 4 calls loadActionSettings with the product id, continuing either to kind 0 or to a toast
 * through PostResultHandler(1). Kind 0 logs a monetization event and opens PostDetailFragment with
 * a bookmark-toggle PostActionHandler. Kind 2 opens the post's channel, and kind 3 and the default
 * launch purchase-sheet lambdas.
 */
package app.home.jobs;

import app.actions.MainViewModel;

import com.drasavio.android.model.ChannelPostModel;
import com.drasavio.android.model.PostModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.post3.PostDetailFragment;

import app.feed.UiCallbackDispatcher;

import app.feed.post.PostViewHolderFactory;

import analytics.AnalyticsTracker;

import fragments.FragmentActions;
import app.lifecycle.ViewModelUtils;


public final class PostActionRunner implements Function0 {
    public final int type;
    public final PostModel post;
    public final VideoFeedFragment owner;

    /**
     * This constructor and the next differ only in argument order; both set the same three fields.
     */
    public PostActionRunner(PostModel postModel, VideoFeedFragment fragment, int type) {
        this.type = type;
        this.post = postModel;
        this.owner = fragment;
    }

    public PostActionRunner(VideoFeedFragment fragment, PostModel postModel, int type) {
        this.type = type;
        this.owner = fragment;
        this.post = postModel;
    }

    @Override
    public final Object invoke() {
        PostModel currentPost = post;
        VideoFeedFragment fragment = owner;
        switch (type) {
            case 0:
                int defaultPage = VideoFeedFragment.DEFAULT_PAGE;
                Map utmParams = AnalyticsTracker.utmParams;
                String id2 = currentPost.getId();
                // A null post id becomes "" here and for the dialog id below, so analytics and the
                // dialog never receive null.
                String contentIdStr = id2 == null ? "" : id2;
                String contentNameStr = currentPost.getId();
                String fileIdStr = contentNameStr == null ? "" : contentNameStr;
                String contentTypeStr = PostViewHolderFactory.getPostType(currentPost);
                AnalyticsTracker.trackMonetizationEvent("post", contentIdStr, String.valueOf(currentPost.getPrice()), null, PostViewHolderFactory.getPostType(currentPost), String.valueOf(currentPost.getPrice()), fileIdStr, contentTypeStr, null, 2264);
                int id3 = PostDetailFragment.INITIAL_STATE;
                String entityId = currentPost.getId();
                PostDetailFragment.newInstance(entityId == null ? "" : entityId, true, null, "bookmark", null, new PostActionHandler(fragment, 2))
                        .showDialog(fragment.getChildFragmentManager());
                return Unit.INSTANCE;
            case 1:
                int defaultPage2 = VideoFeedFragment.DEFAULT_PAGE;
                MainViewModel walletViewModel = fragment.getMainViewModel();
                Long priceVal = currentPost.getPrice();
                PostActionRunner lambdaType2 = new PostActionRunner(fragment, currentPost, 4);
                PostActionRunner lambdaType3 = new PostActionRunner(fragment, currentPost, 5);
                // A null price is sent as -1. Example: price 500 passes 500L, and no price passes
                // -1L.
                walletViewModel.loadLiveRoom(priceVal != null ? priceVal.longValue() : -1L, lambdaType2, lambdaType3);
                return Unit.INSTANCE;
            case 2:
                int defaultPage3 = VideoFeedFragment.DEFAULT_PAGE;
                fragment.getClass();
                // Stores the post id as the fragment's channel id; PostBookmarkAction's default
                // branch reads it back to open the detail dialog, and PostActionHandler kind 3
                // clears it.
                fragment.setChannelId(currentPost.getId());
                ChannelPostModel channel2 = currentPost.getChannel();
                UiCallbackDispatcher successCallback = new UiCallbackDispatcher(29, currentPost, fragment);
                FragmentActions.withChannel(fragment, channel2, successCallback, null, 4);
                return Unit.INSTANCE;
            case 3:
                // Launched through the fragment so the sheet lambda runs as a coroutine; it reads
                // the balance when it runs, not now.
                ViewModelUtils.launch(fragment, new ChannelOwnerBookmarkLambda(fragment, currentPost, null));
                return Unit.INSTANCE;
            case 4:
                MainViewModel walletViewModel2 = fragment.getMainViewModel();
                String productIdStr = currentPost.getProductId();
                PostActionRunner lambdaType4 = new PostActionRunner(currentPost, fragment, 0);
                PostResultHandler lambdaType5 = new PostResultHandler(fragment, 1);
                walletViewModel2.loadActionSettings(productIdStr, lambdaType4, lambdaType5);
                return Unit.INSTANCE;
            default:
                // Kind 5, which kind 1 hands to loadLiveRoom, and any other unknown kind end here.
                ViewModelUtils.launch(fragment, new BookmarkPostLambda(fragment, currentPost, null));
                return Unit.INSTANCE;
        }
    }
}
