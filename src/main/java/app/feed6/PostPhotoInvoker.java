/*
 * No-argument action for the photo viewer, bound to one post, with kind choosing the step. Kind 0
 * opens the create-reply dialog, whose result goes to a PostPhotoCallback of kind 0. Kind 1 opens
 * the membership dialog for the post's channel with a CallbackDispatcher. Any other value opens
 * the star dialog with the balance and the channel owner's id. PostPhotoCallback kind 3 builds
 * kind 0 as an action for checkUnlockAndRun.
 */
package app.feed6;

import com.bumptech.glide.LifecycleHelpers;
import com.drasavio.android.model.BalanceModel;
import com.drasavio.android.model.ChannelPostModel;
import com.drasavio.android.model.PostModel;
import com.drasavio.android.ui.home.feed.viewer.PostPhotoViewActivity;

import app.campaign2.CallbackDispatcher;
import app.feature.helpers.AppHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PostPhotoInvoker implements Function0 {
    public final int kind;
    public final PostPhotoViewActivity activity;
    public final PostModel post;

    public PostPhotoInvoker(int i, PostModel postModel, PostPhotoViewActivity postPhotoViewActivity) {
        this.kind = i;
        this.activity = postPhotoViewActivity;
        this.post = postModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String formatMoney;
        String ownerId;
        switch (this.kind) {
            case 0:
                int i = PostPhotoViewActivity.ZERO_VALUE;
                PostPhotoViewActivity postPhotoViewActivity = this.activity;
                // The reply body produced by the dialog reaches PostPhotoCallback kind 0, which
                // sends it through the shared view model.
                AppHelpers.showCreateReplyDialog(postPhotoViewActivity.getSupportFragmentManager(), this.post, new PostPhotoCallback(postPhotoViewActivity, 0));
                return Unit.INSTANCE;
            case 1:
                int i2 = PostPhotoViewActivity.ZERO_VALUE;
                PostPhotoViewActivity postPhotoViewActivity2 = this.activity;
                com.bumptech.glide.AppUtils.showMembershipDialog(postPhotoViewActivity2, this.post.getChannel(), new CallbackDispatcher(9, this.post, postPhotoViewActivity2));
                return Unit.INSTANCE;
            default:
                int i3 = PostPhotoViewActivity.ZERO_VALUE;
                PostPhotoViewActivity postPhotoViewActivity3 = this.activity;
                // As with the other star-dialog callers, the shared balance state must hold a
                // BalanceModel, or the cast and formatMoney fail.
                formatMoney = ((BalanceModel) postPhotoViewActivity3.getSharedViewModel().getBalanceState().getValue()).formatMoney();
                // A post without a channel sends a null owner id to the dialog instead of failing.
                ChannelPostModel channel = this.post.getChannel();
                if (channel != null) {
                    ownerId = channel.getOwnerId();
                } else {
                    ownerId = null;
                }
                LifecycleHelpers.showStarDialog(postPhotoViewActivity3, "image_fullscreen", formatMoney, null, ownerId, null, Boolean.TRUE, null, null, 860);
                return Unit.INSTANCE;
        }
    }

    /**
     * This constructor always makes kind 1, the membership-dialog action, so callers need not pass
     * the kind.
     */
    public PostPhotoInvoker(PostModel postModel, PostPhotoViewActivity postPhotoViewActivity) {
        this.kind = 1;
        this.post = postModel;
        this.activity = postPhotoViewActivity;
    }
}
