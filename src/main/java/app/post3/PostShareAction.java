/*
 * Zero-argument actions on a post in the detail screen, with mode choosing the step. Mode 0 stores
 * the post as pending and launches a membership refresh for the pending product id; mode 1
 * purchases the post; mode 2 launches either a revert or a translate block; mode 3 opens the share
 * sheet; mode 4 shows the unlock dialog; any other mode opens a sheet for the quoted post. The two
 * constructors differ only in argument order.
 */
package app.post3;

import androidx.fragment.app.FragmentManager;

import com.drasavio.android.model.BannerModel;
import com.drasavio.android.model.ChannelPostModel;
import com.drasavio.android.model.PostModel;
import com.drasavio.android.model.ShareModel;
import com.drasavio.android.model.VerifiedTickBadge;

import kotlin.Unit;

import app.base.BaseViewModel;
import app.callbacks.ActionInvoker;
import drawables.DrawableUtils;
import app.contest.MultiCallback;
import kotlinx.coroutines.BuildersKt;
import app.icons.IconLookup;
import app.share.ShareBottomSheet;

public final class PostShareAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final PostDetailFragment host;
    public final PostModel post;

    public PostShareAction(PostDetailFragment postDetailFragment, PostModel postModel, int i) {
        this.mode = i;
        this.host = postDetailFragment;
        this.post = postModel;
    }

    /**
     * Sets the same fields as the other constructor with the post first; mode still decides the
     * action.
     */
    public PostShareAction(PostModel postModel, PostDetailFragment postDetailFragment, int i) {
        this.mode = i;
        this.post = postModel;
        this.host = postDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean hasVideo = false;
        String quoteId = "";
        VerifiedTickBadge verifiedTickBadge = null;
        switch (this.mode) {
            case 0:
                int initialState = PostDetailFragment.INITIAL_STATE;
                PostDetailFragment postDetailFragment = this.host;
                PostModel postModel = this.post;
                // Stores the post on the view model before the refresh starts;
                // MembershipPurchaseHandler later clears this pendingPost.
                postDetailFragment.getViewModel().pendingPost = postModel;
                PostDetailViewModel viewModel = postDetailFragment.getViewModel();
                String productId = postDetailFragment.getViewModel().pendingProductId;
                // A null pending product id becomes an empty string, so the refresh still
                // launches.
                String refreshId = productId != null ? productId : "";
                PostDetailAction onRefreshed = new PostDetailAction(postDetailFragment, 15);
                // Unlike mode 2, this calls BuildersKt.launch directly on a new view-model scope,
                // with an empty extra context and default start.
                BuildersKt.launch(BaseViewModel.createViewModelScope(viewModel, false, null, null, 63), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshMembershipContinuation(viewModel, refreshId, onRefreshed, null));
                return Unit.INSTANCE;
            case 1:
                int initialState2 = PostDetailFragment.INITIAL_STATE;
                // This is the action that PostDetailAction2 mode 0 hands to the balance check.
                this.host.purchasePost(this.post);
                return Unit.INSTANCE;
            case 2:
                PostDetailFragment postDetailFragment2 = this.host;
                PostDetailViewModel viewModel2 = postDetailFragment2.getViewModel();
                PostDetailAction onTranslated = new PostDetailAction(postDetailFragment2, 21);
                String translateText = this.post.getTranslateText();
                // A non-empty translateText launches the revert block; null or "" launches
                // TranslatePostBlock, and only that block receives the PostDetailAction callback.
                if (translateText != null && translateText.length() > 0) {
                    BaseViewModel.launchInLifecycleScope(viewModel2, viewModel2, new RevertTranslationContinuation(viewModel2, null));
                } else {
                    BaseViewModel.launchInLifecycleScope(viewModel2, viewModel2, new TranslatePostBlock(viewModel2, this.post, onTranslated, null));
                }
                return Unit.INSTANCE;
            case 3:
                int shareFlags = ShareBottomSheet.DEFAULT_FLAGS;
                PostDetailFragment postDetailFragment3 = this.host;
                PostModel postModel2 = this.post;
                ChannelPostModel channel;
                BannerModel images;
                // Every share field allows a null post or channel: each lookup falls back to null
                // rather than throwing.
                String thumb = (postModel2 == null || (channel = postModel2.getChannel()) == null || (images = channel.getImages()) == null) ? null : images.getThumb();
                ChannelPostModel channel2 = postModel2 != null ? postModel2.getChannel() : null;
                String name = channel2 != null ? channel2.getName() : null;
                ChannelPostModel channel3 = postModel2 != null ? postModel2.getChannel() : null;
                String slug = channel3 != null ? channel3.getSlug() : null;
                String shareableLink = postModel2 != null ? postModel2.getShareableLink() : null;
                String postId = postModel2 != null ? postModel2.getId() : null;
                ChannelPostModel channel4 = postModel2 != null ? postModel2.getChannel() : null;
                String ownerId = channel4 != null ? channel4.getOwnerId() : null;
                ChannelPostModel channel5;
                if (postModel2 != null && (channel5 = postModel2.getChannel()) != null) {
                    verifiedTickBadge = channel5.getVerifiedTickBadge();
                }
                // The share type "post" and source "internal" are fixed, and the trailing false is
                // passed to ShareModel as given.
                ShareBottomSheet shareSheet = DrawableUtils.newShareSheet(new ShareModel(thumb, name, slug, shareableLink, "post", "internal", ownerId, postId, verifiedTickBadge, false));
                FragmentManager childFragmentManager = postDetailFragment3.getChildFragmentManager();
                shareSheet.showDialog(childFragmentManager, "ShareBottomSheet");
                return Unit.INSTANCE;
            case 4:
                int initialState4 = PostDetailFragment.INITIAL_STATE;
                this.host.showUnlockDialog(this.post);
                return Unit.INSTANCE;
            default:
                // Unlike mode 3, this branch calls the post directly, so it needs a non-null post.
                PostModel postQuote = this.post.getPostQuote();
                int initialState5 = PostDetailFragment.INITIAL_STATE;
                PostDetailFragment postDetailFragment4 = this.host;
                String quotePostId = postQuote != null ? postQuote.getId() : null;
                // A missing quoted post or id leaves quoteId as the empty string set above.
                if (quotePostId != null) {
                    quoteId = quotePostId;
                }
                // hasVideo becomes true only when the quoted post exists and has a video.
                if ((postQuote != null ? postQuote.getVideo() : null) != null) {
                    hasVideo = true;
                }
                // The sheet gets the quote id, the video flag, the quoted post and a MultiCallback
                // carrying the fragment and the original post, and it is shown on the child
                // fragment manager.
                IconLookup.createQuoteSheet(quoteId, hasVideo, postQuote, null, new ActionInvoker(24), new MultiCallback(22, postDetailFragment4, this.post), 8).showSheet(postDetailFragment4.getChildFragmentManager());
                return Unit.INSTANCE;
        }
    }
}
