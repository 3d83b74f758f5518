/*
 * Routes clicks from a post list to the PostCollectionsDetailViewerActivity held in primary;
 * secondary is read only by the quote flow, as a VideoFeedBinding. Each callback casts primary and
 * then does one of three things: shows a sheet or dialog on the activity's support fragment
 * manager, starts an activity through the activity's result launcher, or starts a coroutine on the
 * activity's PostViewModel. The handler keeps no state between calls beyond its constructor
 * fields. If primary holds any other type, every callback that casts it throws ClassCastException.
 */
package app.post;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.drasavio.android.model.BalanceModel;
import com.drasavio.android.model.BannerModel;
import com.drasavio.android.model.ChannelPostModel;
import com.drasavio.android.model.PostModel;
import com.drasavio.android.model.ShareModel;
import com.drasavio.android.model.VerifiedTickBadge;
import com.drasavio.android.ui.channeldetail.DetailChannelV2Activity;
import com.drasavio.android.ui.channeldetail.PostCollectionsDetailViewerActivity;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.luckywheel.RunOnUiAction;

import analytics.AnalyticsTracker;

import app.base.BaseViewModel;

import app.chat2.DmChatFragment;

import app.contest.MultiCallback;
import app.contest.SwitchAction;

import app.dialogs2.UnlockBalanceDialog;

import app.feature.helpers.AppHelpers;

import app.feed.post.PostActionListener;
import app.feed.post.PostViewHolderFactory;

import app.post2.FeedCreatePostDialogFragment;

import app.post4.ModuleInitializer;
import app.post4.ResultHandler;

import app.premium.PremiumDialogFragment;

import app.share.ShareBottomSheet;

import app.space.CollectionActionHandler;
import app.space.MiniAppSheetLaunchCoroutine;
import app.space.NsfwDialogFragment;
import app.space.PostActionCallback;
import app.space.PostActionRunnable;
import app.space.PostFlagUpdater;
import app.space.PostTranslator;
import app.space.PostViewModel;
import app.space.PostWithBalance;
import app.space.ReplacePostCoroutine;
import app.space.SpaceErrorHandler;

import app.ui.binding.VideoFeedBinding;

import app.util.ClassTags;

import app.wallet.WalletUtils;

import drawables.DrawableUtils;

import kotlinx.coroutines.BuildersKt;

import popup.option.OptionPopupView;

import kotlinx.coroutines.CoroutineScope;

public class PostActionHandler implements PostActionListener {

    public static PostActionHandler instance;
    public int type;
    /**
     * primary must be a PostCollectionsDetailViewerActivity for every callback; secondary must be
     * a VideoFeedBinding only when onPostClick runs.
     */
    public Object primary, secondary;

    /**
     * Stores the arguments as given, without checks, so a wrong type only fails later, at the
     * first cast in a callback.
     */
    public PostActionHandler(int type, Object primary, Object secondary) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }

    private final void ignoreError(Throwable e1) { }

    @Override
    public void onChannelClick(String str) {
        PostCollectionsDetailViewerActivity activity = (PostCollectionsDetailViewerActivity) primary;
        // The slug or id string and the activity go into a MiniAppSheetLaunchCoroutine, which the
        // helper launches on the main thread tied to the activity.
        com.bumptech.glide.LifecycleHelpers.launchOnMain(activity, new MiniAppSheetLaunchCoroutine(str, activity, null));
    }

    @Override
    public void onTagClick(String tag) {

    }

    // The list loads more through its own load-more listener (PostCollectionsCallback kind 2).
    @Override
    public void onLoadMore() {
    }

    @Override
    public void onFollowClick(String str, boolean z) {
        int defaultState = PostCollectionsDetailViewerActivity.DEFAULT_STATE;
        PostCollectionsDetailViewerActivity activity = (PostCollectionsDetailViewerActivity) primary;
        activity.getClass();
        // z only decides whether KEY_LINK_MINI_APP gets a non-null empty string (true) or null
        // (false); the slug itself goes through unchanged.
        String str2 = z ? "" : null;

        Intent intent = new Intent(activity, DetailChannelV2Activity.class);
        intent.putExtra("KEY_CHANNEL_SLUG", str);
        intent.putExtra("KEY_CHANNEL_OWNER_ID", (String) null);
        intent.putExtra("KEY_SHARE_SUB", false);
        intent.putExtra("KEY_LINK_MINI_APP", str2);

        // Launching through the activity's result launcher sends the channel screen's result back
        // to the activity rather than to this handler.
        activity.getResultLauncher1().launch(intent, null);
    }

    @Override
    public void onPostClick(PostModel postModel) {
        int defaultState = FeedCreatePostDialogFragment.DEFAULT_STATE;
        FeedCreatePostDialogFragment fragment = AppHelpers.newQuoteFragment(postModel);
        VideoFeedBinding multiIndexKeyMap = (VideoFeedBinding) secondary;
        FragmentActivity activity = (PostCollectionsDetailViewerActivity) primary;
        // The completion callback captures the fragment, the activity and the binding, so it can
        // act on all of them once the quote sheet finishes; 26 selects the SwitchAction branch.
        fragment.setOnCompleteCallback((Function0) new SwitchAction(fragment, 26, activity, multiIndexKeyMap));
        fragment.showSheet(activity.getSupportFragmentManager());
    }

    @Override
    public void onMoreClick(PostModel postModel) {
        PostViewModel baseViewModel = ((PostCollectionsDetailViewerActivity) primary).getViewModel();
        baseViewModel.getClass();
        // The view model is passed twice, as the owner and as the scope holder, and
        // ReplacePostCoroutine runs in its lifecycle scope.
        BaseViewModel.launchInLifecycleScope(baseViewModel, baseViewModel, new ReplacePostCoroutine(baseViewModel, postModel, null));
    }

    @Override
    public void onSaveClick(PostModel postModel) {
        int defaultState = ShareBottomSheet.DEFAULT_STATE;
        ChannelPostModel channel;
        BannerModel images;
        String thumb;
        // Each share field is read through a null-safe chain, so a missing post, channel or image
        // set leaves that field null instead of throwing. With a null postModel every field is
        // null, yet the sheet still opens with type "post" and source "internal".
        if (postModel != null && (channel = postModel.getChannel()) != null && (images = channel.getImages()) != null) {
            thumb = images.getThumb();
        } else {
            thumb = null;
        }
        ChannelPostModel channel1;
        String name;
        if (postModel != null && (channel1 = postModel.getChannel()) != null) {
            name = channel1.getName();
        } else {
            name = null;
        }
        ChannelPostModel channel2;
        String slug;
        if (postModel != null && (channel2 = postModel.getChannel()) != null) {
            slug = channel2.getSlug();
        } else {
            slug = null;
        }
        String shareableLink = postModel != null ? postModel.getShareableLink() : null;
        ChannelPostModel channel3;
        String ownerId;
        if (postModel != null && (channel3 = postModel.getChannel()) != null) {
            ownerId = channel3.getOwnerId();
        } else {
            ownerId = null;
        }
        String postId = postModel != null ? postModel.getId() : null;
        ChannelPostModel channel4;
        VerifiedTickBadge verifiedTickBadge;
        if (postModel != null && (channel4 = postModel.getChannel()) != null) {
            verifiedTickBadge = channel4.getVerifiedTickBadge();
        } else {
            verifiedTickBadge = null;
        }
        // The ShareModel's last flag is always false here, and the sheet is shown under the tag
        // "ShareBottomSheet".
        DrawableUtils.newShareSheet(new ShareModel(thumb, name, slug, shareableLink, "post", "internal", ownerId, postId, verifiedTickBadge, false))
                .show(((PostCollectionsDetailViewerActivity) primary).getSupportFragmentManager(), "ShareBottomSheet");
    }

    @Override
    public void onShareClick(PostModel postModel) {
        FragmentActivity activity = (PostCollectionsDetailViewerActivity) primary;
        // The quoted-video sheet is told its source is "collection"; MultiCallback kind 24 gets
        // the activity and the post for when the sheet reports back.
        PostViewHolderFactory.INSTANCE.showQuotedVideoPost(activity.getSupportFragmentManager(), postModel, "collection", (Function2) new MultiCallback(24, activity, postModel));
    }

    @Override
    public void onImageClick(int i, PostModel postModel) {
        PostCollectionsDetailViewerActivity activity = (PostCollectionsDetailViewerActivity) primary;
        PostViewModel baseViewModel = activity.getViewModel();
        CollectionActionHandler onTranslated = new CollectionActionHandler(activity, 4);
        baseViewModel.getClass();
        // postModel must be non-null here, because getTranslateText is called without a check.
        // Non-empty text means a translation already exists, so only the post's flag is updated;
        // null or "" (length 0) goes to PostTranslator, which reports through
        // CollectionActionHandler kind 4.
        String string = postModel.getTranslateText();
        if (string != null && string.length() > 0) {
            BaseViewModel.launchInLifecycleScope(baseViewModel, baseViewModel, new PostFlagUpdater(baseViewModel, postModel));
        } else {
            BaseViewModel.launchInLifecycleScope(baseViewModel, baseViewModel, new PostTranslator(baseViewModel, postModel, onTranslated));
        }
    }

    @Override
    public void onAvatarClick(View view, PostModel postModel) {
        OptionPopupView popupView = ((PostCollectionsDetailViewerActivity) primary).getSectionAdapter();
        // When the activity has no popup, the click does nothing. The selection is set before
        // show, so the popup acts on this post.
        if (popupView != null) {
            popupView.selection = postModel;
            popupView.show(view);
        }
    }

    @Override
    public void onLikeClick(PostModel postModel) {
        PostCollectionsDetailViewerActivity activity = (PostCollectionsDetailViewerActivity) primary;
        // Same "collection" source as the share flow; PostActionCallback kind 3 receives the
        // result.
        PostViewHolderFactory.INSTANCE.showVideoPost(activity.getSupportFragmentManager(), postModel, "collection", new PostActionCallback(activity, 3));
    }

    @Override
    public void onRetry() {
        int defaultState = NsfwDialogFragment.DEFAULT_STATE;
        // The sheet gets the flags true and false, and a completion callback that does nothing and
        // returns Unit.
        WalletUtils.newLiveFragment(true, false, () -> Unit.INSTANCE).showSheet(((PostCollectionsDetailViewerActivity) primary).getSupportFragmentManager());
    }

    public void onPremiumClick() {
        int defaultState = PremiumDialogFragment.DEFAULT_INDEX;
        // Not part of PostActionListener, so callers need this concrete type to reach it;
        // ModuleInitializer kind 16 is passed as the sheet's callback.
        WalletUtils.newSpaceFragment(null, null, false, new ModuleInitializer(16))
                .showSheet(((PostCollectionsDetailViewerActivity) primary).getSupportFragmentManager());
    }

    @Override
    public void onReactClick(int i, PostModel postModel, boolean unlockWithFree) {
        PostCollectionsDetailViewerActivity activity = (PostCollectionsDetailViewerActivity) primary;
        PostViewModel baseViewModel = activity.getViewModel();
        // The adapter position i goes into the UI callback, so the result can be applied to that
        // row.
        RunOnUiAction onResult = new RunOnUiAction(activity, i, 6);
        baseViewModel.getClass();
        // The scope is built with SpaceErrorHandler for failures and ResultHandler kind 22, and 15
        // is passed as given.
        CoroutineScope scope = BaseViewModel.createViewModelScope(baseViewModel, false, new SpaceErrorHandler(baseViewModel, null), new ResultHandler(22), 15);
        PostWithBalance block = new PostWithBalance(baseViewModel, unlockWithFree, postModel, onResult, null);
        // The coroutine starts right away on the view model's main dispatcher, with the post, the
        // free-unlock flag and the row callback.
        BuildersKt.launch(scope, baseViewModel.getMainDispatcher(), kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }

    @Override
    public void onCommentClick(PostModel postModel) {
        DmChatFragment.sharedConfig.showForChannel(postModel != null ? postModel.getChannel() : null, ((PostCollectionsDetailViewerActivity) primary).getSupportFragmentManager());
    }

    @Override
    public void onVoteClick(int interactionType, PostModel postModel, boolean isLiveStream) {
        Map utmParams = AnalyticsTracker.utmParams;
        PostCollectionsDetailViewerActivity activity = (PostCollectionsDetailViewerActivity) primary;
        // The balance flow's current value is cast to BalanceModel and formatted. It is read here
        // for analytics and again below for the dialog, both at the moment of the click.
        AnalyticsTracker.INSTANCE.trackTappedPurchaseButton(postModel, ((BalanceModel) activity.getViewModel().getBalanceFlow().getValue()).formatMoney());
        int defaultState = UnlockBalanceDialog.DEFAULT_STATE;
        // postModel must be non-null, since its price is read directly and turned into a string
        // for the dialog.
        UnlockBalanceDialog unlockBalanceDialog = UnlockBalanceDialog.newInstance(interactionType, String.valueOf(postModel.getPrice()), ((BalanceModel) activity.getViewModel().getBalanceFlow().getValue()).formatMoney(), isLiveStream);
        // The confirm, balance and close actions are kinds 3, 4 and 5 of PostActionRunnable. Kind
        // 4 takes the post first and the activity second, the reverse of the other two.
        unlockBalanceDialog.onConfirmAction = new PostActionRunnable(activity, postModel, 3);
        unlockBalanceDialog.onBalanceAction = new PostActionRunnable(postModel, activity, 4);
        unlockBalanceDialog.onCloseAction = new PostActionRunnable(activity, postModel, 5);
        // The dialog's tag comes from ClassTags.tagOf for UnlockBalanceDialog's Kotlin class, so
        // each call uses the same tag.
        unlockBalanceDialog.show(activity.getSupportFragmentManager(), ClassTags.tagOf(Reflection.getOrCreateKotlinClass(UnlockBalanceDialog.class)));
    }
}
