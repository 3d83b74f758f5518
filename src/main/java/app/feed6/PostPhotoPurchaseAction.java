/*
 * No-argument purchase step for the photo viewer, carrying a post and a total price. Kind 0 starts
 * a BalanceCheckAction in the view model with the price read from the post, handing it a kind 1
 * and a kind 2 instance of this class. Kind 1 launches PostRefreshAction with the total price and
 * gives its error handler a toast callback. Any other value opens the star dialog with a
 * MediaViewPurchaseAction. Each branch returns Unit.
 */
package app.feed6;

import com.bumptech.glide.LifecycleHelpers;
import com.drasavio.android.model.BalanceModel;
import com.drasavio.android.model.ChannelPostModel;
import com.drasavio.android.model.PostModel;
import com.drasavio.android.ui.home.feed.viewer.PostPhotoViewActivity;

import app.bookmark.MediaViewPurchaseAction;

import app.base.BaseViewModel;
import app.minigame2.GameEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PostPhotoPurchaseAction implements Function0 {
    public final int kind;
    public final PostPhotoViewActivity activity;
    /**
     * Passed unchanged to the actions built here; only kind 0 reads the post's own price, and only
     * for the balance check.
     */
    public final int totalPrice;
    public final PostModel post;

    public PostPhotoPurchaseAction(int totalPrice, PostModel postModel, PostPhotoViewActivity postPhotoViewActivity) {
        // This constructor always makes kind 1, the step that launches PostRefreshAction.
        this.kind = 1;
        this.activity = postPhotoViewActivity;
        this.totalPrice = totalPrice;
        this.post = postModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String formatMoney;
        String ownerId;
        switch (this.kind) {
            case 0:
                int i = PostPhotoViewActivity.ZERO_VALUE;
                PostViewModel viewModel = this.activity.getViewModel();
                int i2 = this.totalPrice;
                PostModel postModel = this.post;
                Long price = postModel.getPrice();
                // A post with no price gives -1, so the balance check receives -1 instead of
                // failing on null; for example, getPrice returning null gives jLongValue = -1.
                long jLongValue = price != null ? price.longValue() : -1L;
                PostPhotoPurchaseAction postPhotoPurchaseAction = new PostPhotoPurchaseAction(i2, postModel, this.activity);
                PostPhotoPurchaseAction postPhotoPurchaseAction2 = new PostPhotoPurchaseAction(this.activity, postModel, i2, 2);
                // Calling getClass throws NullPointerException here if the view model is null,
                // before anything is launched.
                viewModel.getClass();
                BaseViewModel.launchInBackground$default(viewModel, BaseViewModel.createViewModelScope$default(viewModel, false, new EmptyErrorCoroutine(2, null), new GameEventHandler(9), 15), null, new BalanceCheckAction(viewModel, jLongValue, postPhotoPurchaseAction, postPhotoPurchaseAction2), 3);
                break;
            case 1:
                int i3 = PostPhotoViewActivity.ZERO_VALUE;
                PostViewModel viewModel2 = this.activity.getViewModel();
                int i4 = this.totalPrice;
                PostModel postModel2 = this.post;
                // Error text from the launch reaches this kind 1 callback, which shows it as a
                // toast.
                PostPhotoCallback postPhotoCallback = new PostPhotoCallback(this.activity, 1);
                viewModel2.getClass();
                BaseViewModel.launchInBackground$default(viewModel2, BaseViewModel.createViewModelScope$default(viewModel2, false, new ErrorMessageCoroutine(postPhotoCallback, null), new GameEventHandler(12), 15), null, new PostRefreshAction(postModel2, viewModel2, i4, null), 3);
                break;
            default:
                int i5 = PostPhotoViewActivity.ZERO_VALUE;
                PostPhotoViewActivity postPhotoViewActivity = this.activity;
                formatMoney = ((BalanceModel) postPhotoViewActivity.getSharedViewModel().getBalanceState().getValue()).formatMoney();
                ChannelPostModel channel = this.post.getChannel();
                if (channel != null) {
                    ownerId = channel.getOwnerId();
                } else {
                    ownerId = null;
                }
                // The dialog gets a MediaViewPurchaseAction built with the same price and post and
                // the value 2, along with the owner id, or null when the post has no channel.
                LifecycleHelpers.showStarDialog(postPhotoViewActivity, "image_fullscreen", formatMoney, new MediaViewPurchaseAction(postPhotoViewActivity, this.totalPrice, this.post, 2), ownerId, null, Boolean.TRUE, null, null, 844);
                break;
        }
        return Unit.INSTANCE;
    }

    public PostPhotoPurchaseAction(PostPhotoViewActivity postPhotoViewActivity, PostModel postModel, int totalPrice, int kind) {
        this.kind = kind;
        this.activity = postPhotoViewActivity;
        this.post = postModel;
        this.totalPrice = totalPrice;
    }
}
