/*
 * Adapts one callback for the video player screen into a one-argument function, with an integer
 * kind fixed at construction picking the callback. Depending on kind, invoke casts its argument to
 * a post, a reply body or a message string. It then opens a share sheet, posts a reply through the
 * shared post-detail view model, shows a message, opens the reply dialog behind an unlock check,
 * or shows the post's channel. Each branch returns Unit, and an argument of the wrong type for the
 * kind fails with ClassCastException.
 */
package app.feed5;

import com.drasavio.android.data.remote.body.CreatePostRepliesBody;
import com.drasavio.android.model.BannerModel;
import com.drasavio.android.model.ChannelPostModel;
import com.drasavio.android.model.PostModel;
import com.drasavio.android.model.ShareModel;
import com.drasavio.android.model.VerifiedTickBadge;
import com.drasavio.android.ui.home.feed.video.PlayerViewActivityV2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.base.BaseActivity;
import app.chat2.DmChatFragment;
import app.post3.PostDetailViewModel;
import app.share.ShareBottomSheet;
import drawables.DrawableUtils;

public final class ActivityActionHandler implements Function1 {
    /**
     * Selects the branch in invoke: 0 shares, 1 creates a reply, 2 and 3 show a message, 4 replies
     * after an unlock check, and any other value shows the channel.
     */
    public final int kind;
    public final PlayerViewActivityV2 this$0;

    public ActivityActionHandler(PlayerViewActivityV2 playerViewActivityV2, int i5) {
        this.kind = i5;
        this.this$0 = playerViewActivityV2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i5 = this.kind;
        Unit unit = Unit.INSTANCE;
        VerifiedTickBadge badge = null;
        PlayerViewActivityV2 playerViewActivityV2 = this.this$0;
        switch (i5) {
            case 0:
                // Kind 0 accepts a null post because every field below is read behind null checks,
                // so a null post or channel yields a share model with null fields instead of
                // failing.
                PostModel postModel = (PostModel) obj;
                int i6 = PlayerViewActivityV2.START_INDEX;
                int i8 = ShareBottomSheet.DEFAULT_FLAGS;
                ChannelPostModel channel;
                BannerModel images;
                String thumb;
                // The thumbnail needs the post, its channel and the channel's images all present,
                // and any missing link gives null.
                if (postModel != null && (channel = postModel.getChannel()) != null
                        && (images = channel.getImages()) != null) {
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
                String id2 = postModel != null ? postModel.getId() : null;
                ChannelPostModel channel3;
                String ownerId;
                if (postModel != null && (channel3 = postModel.getChannel()) != null) {
                    ownerId = channel3.getOwnerId();
                } else {
                    ownerId = null;
                }
                if (postModel != null) {
                    ChannelPostModel channel4 = postModel.getChannel();
                    if (channel4 != null) {
                        badge = channel4.getVerifiedTickBadge();
                    }
                }
                // The type and source strings and the final false are the same for every post
                // shared from here, and the badge keeps its initial null when there is no channel.
                ShareModel shareModel = new ShareModel(thumb, name, slug, shareableLink, "post", "internal", ownerId, id2, badge, false);
                DrawableUtils.createShareSheet(shareModel).show(playerViewActivityV2.getSupportFragmentManager(), "ShareBottomSheet");
                return unit;
            case 1:
                CreatePostRepliesBody createPostRepliesBody = (CreatePostRepliesBody) obj;
                int i9 = PlayerViewActivityV2.START_INDEX;
                PostDetailViewModel sharedViewModel = playerViewActivityV2.getSharedViewModel();
                List list = PostDetailViewModel.DEFAULT_ITEMS;
                // ShareAction kind 0 hands this kind to showCreateReplyDialog, and the body goes
                // to createReply with a null second argument.
                sharedViewModel.createReply(createPostRepliesBody, null);
                return unit;
            case 2:
                String str = (String) obj;
                int i11 = PlayerViewActivityV2.START_INDEX;
                // Kinds 2 and 3 run identical code, passing the string unchanged to showMessage
                // with the fixed values 0 and 6.
                BaseActivity.showMessage(playerViewActivityV2, str, 0, 6);
                return unit;
            case 3:
                String str2 = (String) obj;
                int i12 = PlayerViewActivityV2.START_INDEX;
                BaseActivity.showMessage(playerViewActivityV2, str2, 0, 6);
                return unit;
            case 4:
                PostModel postModel2 = (PostModel) obj;
                int i13 = PlayerViewActivityV2.START_INDEX;
                // The reply dialog opens only if checkUnlockAndRun passes; otherwise the membership
                // dialog (ActivityTask kind 3) is shown.
                playerViewActivityV2.getSharedViewModel().checkUnlockAndRun(postModel2, new ShareAction(0, postModel2, playerViewActivityV2), new ActivityTask(playerViewActivityV2, 3));
                return unit;
            default:
                PostModel postModel3 = (PostModel) obj;
                int i14 = PlayerViewActivityV2.START_INDEX;
                // The default branch is reached for any kind other than 0 to 4 and uses the post
                // without a check, so a null argument throws NullPointerException.
                DmChatFragment.sharedConfig.showChannel(postModel3.getChannel(), playerViewActivityV2.getSupportFragmentManager());
                return unit;
        }
    }
}
