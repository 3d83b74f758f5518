/*
 * Post actions for the video player screen, chosen by kind. Kind 0 opens the reply dialog and
 * passes ActivityActionHandler kind 1 for the reply body. Kind 1 opens the membership dialog for
 * the post's channel, and any other kind opens the star dialog with the current balance.
 * ActivityActionHandler kind 4 passes a kind 0 instance to checkUnlockAndRun.
 */
package app.feed5;

import com.bumptech.glide.LifecycleHelpers;
import com.drasavio.android.model.BalanceModel;
import com.drasavio.android.model.ChannelPostModel;
import com.drasavio.android.model.PostModel;
import com.drasavio.android.ui.home.feed.video.PlayerViewActivityV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.campaign2.CallbackDispatcher;
import app.feature.helpers.AppHelpers;

public final class ShareAction implements Function0 {
    public final int kind;
    public final PlayerViewActivityV2 this$0;
    public final PostModel $post;

    /**
     * Takes kind first and the activity last, while the two-argument constructor always builds
     * kind 1.
     */
    public ShareAction(int i5, PostModel postModel, PlayerViewActivityV2 playerViewActivityV2) {
        this.kind = i5;
        this.this$0 = playerViewActivityV2;
        this.$post = postModel;
    }

    @Override
    public final Object invoke() {
        PlayerViewActivityV2 playerViewActivityV2 = this.this$0;
        PostModel postModel = this.$post;
        int i5 = this.kind;
        Unit unit2 = Unit.INSTANCE;
        switch (i5) {
            case 0:
                int i6 = PlayerViewActivityV2.START_INDEX;
                AppHelpers.showCreateReplyDialog(playerViewActivityV2.getSupportFragmentManager(), postModel, new ActivityActionHandler(playerViewActivityV2, 1));
                return unit2;
            case 1:
                int i8 = PlayerViewActivityV2.START_INDEX;
                // CallbackDispatcher kind 6 captures the same post and activity.
                com.bumptech.glide.AppUtils.showMembershipDialog(playerViewActivityV2, postModel.getChannel(), new CallbackDispatcher(6, postModel, playerViewActivityV2));
                return unit2;
            default:
                int i11 = PlayerViewActivityV2.START_INDEX;
                PlayerViewActivityV2 playerViewActivityV22 = this.this$0;
                String formatMoney = ((BalanceModel) playerViewActivityV22.getSharedViewModel().balanceFlow.getValue()).formatMoney();
                // A post without a channel sends a null owner id.
                ChannelPostModel channel2 = postModel.getChannel();
                String ownerId;
                if (channel2 != null) {
                    ownerId = channel2.getOwnerId();
                } else {
                    ownerId = null;
                }
                // Unlike the star dialog in PaymentAction, no purchase callback is passed here.
                LifecycleHelpers.showStarDialog(playerViewActivityV22, "video_fullscreen", formatMoney, null, ownerId, null, Boolean.TRUE, null, null, 860);
                return unit2;
        }
    }

    public ShareAction(PostModel postModel, PlayerViewActivityV2 playerViewActivityV2) {
        this.kind = 1;
        this.$post = postModel;
        this.this$0 = playerViewActivityV2;
    }
}
