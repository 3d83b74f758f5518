/*
 * Runs one step of unlocking a paid post at a list position on the video player screen, with kind
 * choosing the step. Kind 0 checks the balance against the post's price in a background coroutine.
 * It hands checkBalance a kind 1 instance and a kind 2 instance built for the same post. Kind 1
 * asks the view model to unlock the post, and any other kind opens the star dialog with the
 * current balance.
 */
package app.feed5;

import com.bumptech.glide.LifecycleHelpers;
import com.drasavio.android.model.BalanceModel;
import com.drasavio.android.model.ChannelPostModel;
import com.drasavio.android.model.PostModel;
import com.drasavio.android.ui.home.feed.video.PlayerViewActivityV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.base.BaseViewModel;
import app.bookmark.MediaViewPurchaseAction;
import app.bookmark.PostTrackingAction;
import app.membership.ResultHandler;

public final class PaymentAction implements Function0 {
    public final int kind;
    public final PlayerViewActivityV2 this$0;
    public final int $position;
    public final PostModel $post;

    /**
     * Takes position, post and activity in that order and always builds kind 1. The other
     * constructor takes the activity first and an explicit kind.
     */
    public PaymentAction(int i5, PostModel postModel, PlayerViewActivityV2 playerViewActivityV2) {
        this.kind = 1;
        this.this$0 = playerViewActivityV2;
        this.$position = i5;
        this.$post = postModel;
    }

    @Override
    public final Object invoke() {
        PlayerViewActivityV2 playerViewActivityV2 = this.this$0;
        String str = null;
        int i5 = this.$position;
        PostModel postModel = this.$post;
        int i6 = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i6) {
            case 0:
                int i8 = PlayerViewActivityV2.START_INDEX;
                PostFeedViewModel viewModel = playerViewActivityV2.getViewModel();
                Long price = postModel.getPrice();
                // A post without a price is checked against -1.
                long amount = price != null ? price.longValue() : -1L;
                // Both follow-up actions are built up front and capture the same position and
                // post, and checkBalance receives both.
                PaymentAction onEnoughBalance = new PaymentAction(i5, postModel, playerViewActivityV2);
                PaymentAction onLowBalance = new PaymentAction(playerViewActivityV2, postModel, i5, 2);
                // Check the balance against the price, then unlock or offer a top-up
                BaseViewModel.launchInBackground(viewModel, BaseViewModel.createViewModelScope(viewModel, false, new SilentRetryCoroutine(2, null), new ResultHandler(7), 15), null,
                        (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object>) (s, continuation) -> PostRefreshJobKt.checkBalance(viewModel, amount, onEnoughBalance, onLowBalance, continuation), 3);
                return unit;
            case 1:
                int i11 = PlayerViewActivityV2.START_INDEX;
                // Unlock errors arrive as strings and are shown through ActivityActionHandler kind
                // 2. The view model's unlock of a post at a position (buy its product, then reload
                // it in place) stands under the name loadDonationPosts, as MediaViewPurchaseAction
                // calls it.
                playerViewActivityV2.getViewModel().loadDonationPosts(i5, postModel, new PostTrackingAction(2, postModel), new ActivityActionHandler(playerViewActivityV2, 2));
                return unit;
            default:
                int i12 = PlayerViewActivityV2.START_INDEX;
                PlayerViewActivityV2 playerViewActivityV22 = this.this$0;
                // The dialog shows the balance held in the shared view model's flow, read once
                // when this runs.
                String formatMoney = ((BalanceModel) playerViewActivityV22.getSharedViewModel().balanceFlow.getValue()).formatMoney();
                ChannelPostModel channel = postModel.getChannel();
                // str is null here, so a missing channel passes a null owner id.
                String ownerId = channel != null ? channel.getOwnerId() : str;
                // MediaViewPurchaseAction kind 1 gets the same position and post, which ties the
                // dialog back to this post.
                LifecycleHelpers.showStarDialog(playerViewActivityV22, "video_fullscreen", formatMoney, new MediaViewPurchaseAction(playerViewActivityV22, i5, postModel, 1), ownerId, null, Boolean.TRUE, null, null, 844);
                return unit;
        }
    }

    public PaymentAction(PlayerViewActivityV2 playerViewActivityV2, PostModel postModel, int i5, int i6) {
        this.kind = i6;
        this.this$0 = playerViewActivityV2;
        this.$post = postModel;
        this.$position = i5;
    }
}
