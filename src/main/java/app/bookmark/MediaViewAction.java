/*
 * Runs one of three UI actions on a MediaViewActivity for one post, chosen by the int code stored
 * at construction, when the object is invoked as a no-argument Kotlin function. Code 0 opens the
 * reply dialog, and a submitted reply is passed to MediaViewShareAction code 0. Code 1 opens the
 * membership dialog for the post's channel. Any other code opens the star dialog with the current
 * balance. MediaViewShareAction code 3 builds a code-0 instance and passes it to
 * checkUnlockAndRun.
 */
package app.bookmark;

import app.feature.helpers.AppHelpers;
import app.campaign2.CallbackDispatcher;

import com.bumptech.glide.LifecycleHelpers;
import com.drasavio.android.model.BalanceModel;
import com.drasavio.android.model.ChannelPostModel;
import com.drasavio.android.model.PostModel;
import com.drasavio.android.ui.home.feed.media.MediaViewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MediaViewAction implements Function0 {
    public final int action;
    public final MediaViewActivity activity;
    public final PostModel post;

    public MediaViewAction(int i, PostModel postModel, MediaViewActivity mediaViewActivity) {
        this.action = i;
        this.activity = mediaViewActivity;
        this.post = postModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit result;
        PostModel postModel = this.post;
        MediaViewActivity mediaViewActivity = this.activity;
        switch (this.action) {
            // The reply body entered in the dialog reaches MediaViewShareAction code 0, which
            // calls createReply on the activity's post detail view model.
            case 0:
                AppHelpers.showCreateReplyDialog(mediaViewActivity.getSupportFragmentManager(), postModel, new MediaViewShareAction(mediaViewActivity, 0));
                result = Unit.INSTANCE;
                break;
            case 1:
                // Passes the post's channel as returned, so a post without a channel reaches the
                // dialog as null.
                com.bumptech.glide.AppUtils.showMembershipDialog(mediaViewActivity, postModel.getChannel(), new CallbackDispatcher(3, postModel, mediaViewActivity));
                result = Unit.INSTANCE;
                break;
            default:
                // Reads the balance flow's current value at invoke time and casts it to
                // BalanceModel, so the flow must already hold a balance.
                String formatMoney = ((BalanceModel) mediaViewActivity.getPostDetailViewModel().balanceFlow.getValue()).formatMoney();
                ChannelPostModel channel2 = postModel.getChannel();
                // The owner id is null when the post has no channel, so the dialog still opens
                // without a target owner.
                LifecycleHelpers.showStarDialog(mediaViewActivity, "video_fullscreen", formatMoney, null, channel2 != null ? channel2.getOwnerId() : null, null, Boolean.TRUE, null, null, 860);
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }

    /**
     * This constructor fixes the code at 1, so the instance always shows the membership dialog.
     */
    public MediaViewAction(PostModel postModel, MediaViewActivity mediaViewActivity) {
        this.action = 1;
        this.post = postModel;
        this.activity = mediaViewActivity;
    }
}
