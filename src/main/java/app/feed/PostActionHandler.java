/*
 * Runs one post-related action from the home feed, selected by type. The actions are: open the
 * post detail with an analytics event, translate or update a post, check the balance before
 * buying, check channel subscription, open a purchase sheet, request the purchase, or share the
 * post. The balance-check branch builds two more instances of this class as its callbacks. One
 * requests the purchase when the balance is enough, and the other opens a purchase sheet
 * otherwise. Branches that read the feed view model's balance state need its current value to be
 * non-null.
 */
package app.feed;

import com.drasavio.android.model.BalanceModel;
import com.drasavio.android.model.BannerModel;
import com.drasavio.android.model.ChannelPostModel;
import com.drasavio.android.model.PostModel;
import com.drasavio.android.model.ShareModel;
import com.drasavio.android.model.VerifiedTickBadge;

import analytics.AnalyticsTracker;
import app.base.BaseViewModel;
import app.contest.ResultCallback;
import app.feed.post.PostViewHolderFactory;
import app.post3.PostDetailFragment;
import app.share.ShareBottomSheet;
import app.lifecycle.ViewModelUtils;
import drawables.DrawableUtils;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PostActionHandler implements Function0 {
   public final int type;
   public final HomeFeedFragment fragment;
   public final PostModel post;

   public PostActionHandler(HomeFeedFragment fragment, PostModel post, int type) {
      this.type = 1;
      this.fragment = fragment;
      this.post = post;
   }

   /**
    * The byte argument is not stored; it only gives this overload a signature distinct from the
    * first constructor.
    */
   public PostActionHandler(HomeFeedFragment fragment, PostModel post, int type, byte marker) {
      this.type = type;
      this.fragment = fragment;
      this.post = post;
   }

   public PostActionHandler(PostModel post, HomeFeedFragment fragment, int type) {
      this.type = type;
      this.post = post;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      // This stays null unless the share branch finds a channel owner. As a result, the
      // purchase-sheet branches fall back to null when the post has no channel.
      String ownerId = null;
      HomeFeedFragment fragment = this.fragment;
      PostModel post = this.post;
      switch(this.type) {
      case 0:
         int defaultType = HomeFeedFragment.DEFAULT_TYPE;
         Map utmParams = AnalyticsTracker.utmParams;
         // A null id becomes an empty string for the analytics call. The same id is read twice, to
         // fill both the content and the item fields.
         String id = post.getId();
         String contentId = id;
         if(id == null) {
            contentId = "";
         }

         String secondId = post.getId();
         String itemId = secondId;
         if(secondId == null) {
            itemId = "";
         }

         String postType = PostViewHolderFactory.getPostType(post);
         AnalyticsTracker.trackMonetizationEvent("post", contentId, String.valueOf(post.getPrice()), null, PostViewHolderFactory.getPostType(post), String.valueOf(post.getPrice()), itemId, postType, null, 2264);
         int initialState = PostDetailFragment.INITIAL_STATE;
         String detailId = post.getId();
         // The detail sheet is shown in the fragment's child fragment manager, with a null id
         // replaced by an empty string.
         PostDetailFragment.newInstance(detailId == null ? "" : detailId, true, null, "space", null, (kotlin.jvm.functions.Function2) new FeedActionCallback(fragment, 2)).showSafely(fragment.getChildFragmentManager());
         break;
      case 1:
         PostListViewModel viewModel = fragment.getViewModel();
         // The current balance amount is handed to the translator together with the post.
         double amount = ((BalanceModel)fragment.getFeedViewModel().getBalanceState().getValue()).getAmount();
         FragmentActionsLambda onLoadingStateChanged = new FragmentActionsLambda(fragment, 8);
         String translateText = post.getTranslateText();
         boolean needsTranslation;
         // Translation is requested only when the post has no translated text yet (null or empty);
         // otherwise the existing post state is updated instead.
         if(translateText != null && !translateText.isEmpty()) {
            needsTranslation = false;
         } else {
            needsTranslation = true;
         }

         if(needsTranslation) {
            BaseViewModel.launchInLifecycleScope(viewModel, viewModel, new PostTranslator(viewModel, post, amount, onLoadingStateChanged));
         } else {
            BaseViewModel.launchInLifecycleScope(viewModel, viewModel, new PostStateUpdater2(viewModel, post));
         }
         break;
      case 2:
         PostListViewModel balanceViewModel = fragment.getViewModel();
         Long price = post.getPrice();
         long priceValue;
         // A missing price is sent to the balance check as -1; for a price of 500, 500 is passed
         // instead.
         if(price != null) {
            priceValue = price.longValue();
         } else {
            priceValue = -1L;
         }

         // These are the callbacks for the check: type 5 requests the purchase, and type 6 opens
         // the purchase sheet with a handler bound to this post.
         PostActionHandler onEnoughBalance = new PostActionHandler(fragment, post, 5, (byte)0);
         PostActionHandler onLowBalance = new PostActionHandler(fragment, post, 6, (byte)0);
         BaseViewModel.launchInBackground(balanceViewModel, BaseViewModel.createViewModelScope(balanceViewModel, false, new SilentErrorSuspendLambda(2, null), new ResultCallback(13), 15), null, new BalanceCheckCoroutine(balanceViewModel, priceValue, onEnoughBalance, onLowBalance, null), 3);
         break;
      case 3:
         int fragmentType = HomeFeedFragment.DEFAULT_TYPE;
         // The post id is recorded as the fragment's current tag before the subscription check
         // runs.
         fragment.setCurrentTag(post.getId());
         ViewModelUtils.checkChannelSubscription(fragment, post.getChannel(), new UiCallbackDispatcher(fragment, post), null, 4);
         break;
      case 4:
         int topUpType = HomeFeedFragment.DEFAULT_TYPE;
         HomeFeedFragment host = this.fragment;
         String balanceText = ((BalanceModel)host.getFeedViewModel().getBalanceState().getValue()).formatMoney();
         ChannelPostModel channel = post.getChannel();
         String channelOwnerId;
         if(channel != null) {
            channelOwnerId = channel.getOwnerId();
         } else {
            channelOwnerId = ownerId;
         }

         // The sheet is opened with the formatted balance and the channel owner id, which is null
         // when the post has no channel.
         ViewModelUtils.openPurchaseSheet(host, "space_detail_feed", balanceText, null, null, new PackageActionHandler(0), channelOwnerId, null, Boolean.valueOf(true), null, null, 844);
         break;
      case 5:
         HomeFeedFragment.requestProductPurchase(fragment, post);
         break;
      case 6:
         int retryType = HomeFeedFragment.DEFAULT_TYPE;
         HomeFeedFragment owner = this.fragment;
         String formattedBalance = ((BalanceModel)owner.getFeedViewModel().getBalanceState().getValue()).formatMoney();
         ChannelPostModel postChannel = post.getChannel();
         String postOwnerId;
         if(postChannel != null) {
            postOwnerId = postChannel.getOwnerId();
         } else {
            postOwnerId = ownerId;
         }

         // Same sheet as type 4, but with a handler that holds this fragment and this post.
         ViewModelUtils.openPurchaseSheet(owner, "space_detail_feed", formattedBalance, null, null, new ActionHandler(0, owner, post), postOwnerId, null, Boolean.valueOf(true), null, null, 844);
         break;
      default:
         int shareFlags = ShareBottomSheet.DEFAULT_FLAGS;
         ChannelPostModel shareChannel;
         BannerModel images;
         String thumb;
         // In the share branch the post itself may be null. Each field is therefore read behind
         // its own null guards and ends up null when anything on its path is missing.
         if(post != null && (shareChannel = post.getChannel()) != null && (images = shareChannel.getImages()) != null) {
            thumb = images.getThumb();
         } else {
            thumb = null;
         }

         ChannelPostModel nameChannel;
         String name;
         if(post != null && (nameChannel = post.getChannel()) != null) {
            name = nameChannel.getName();
         } else {
            name = null;
         }

         ChannelPostModel slugChannel;
         String slug;
         if(post != null && (slugChannel = post.getChannel()) != null) {
            slug = slugChannel.getSlug();
         } else {
            slug = null;
         }

         String link = post != null ? post.getShareableLink() : null;
         String shareId = post != null ? post.getId() : null;
         ChannelPostModel badgeChannel;
         VerifiedTickBadge badge;
         if(post != null && (badgeChannel = post.getChannel()) != null) {
            badge = badgeChannel.getVerifiedTickBadge();
         } else {
            badge = null;
         }

         if(post != null) {
            ChannelPostModel ownerChannel = post.getChannel();
            if(ownerChannel != null) {
               ownerId = ownerChannel.getOwnerId();
            }
         }

         // The sheet is built from the collected fields, marked as an internal post share, and
         // shown under the tag ShareBottomSheet.
         DrawableUtils.createShareSheet(new ShareModel(thumb, name, slug, link, "post", "internal", ownerId, shareId, badge, false)).show(fragment.getChildFragmentManager(), "ShareBottomSheet");
      }

      return Unit.INSTANCE;
   }
}
