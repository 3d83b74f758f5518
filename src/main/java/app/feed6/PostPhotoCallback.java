/*
 * One-argument callback for the photo viewer, with behaviour picked by kind. Kind 0 posts a reply
 * body through the shared PostDetailViewModel. Kinds 1 and 2 show the received text as a toast.
 * Kind 3 runs the post through checkUnlockAndRun, and kind 4 opens a chat with the post's channel.
 * Any other value builds a ShareModel and shows the share sheet. PostPhotoInvoker creates kind 0
 * as the reply dialog's result handler. PostPhotoPurchaseAction creates kind 1 and passes it to
 * ErrorMessageCoroutine.
 */
package app.feed6;

import com.drasavio.android.data.remote.body.CreatePostRepliesBody;
import com.drasavio.android.model.BannerModel;
import com.drasavio.android.model.ChannelPostModel;
import com.drasavio.android.model.PostModel;
import com.drasavio.android.model.ShareModel;
import com.drasavio.android.model.VerifiedTickBadge;
import com.drasavio.android.ui.home.feed.viewer.PostPhotoViewActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.base.BaseActivity;
import app.chat2.DmChatFragment;
import app.post3.PostDetailViewModel;
import app.privacy.ClickActionDispatcher;
import app.share.ShareBottomSheet;

import drawables.DrawableUtils;

public final class PostPhotoCallback implements Function1 {
    /**
     * Chooses the branch in invoke; fixed at construction.
     */
    public final int kind;
    public final PostPhotoViewActivity activity;

    public PostPhotoCallback(PostPhotoViewActivity postPhotoViewActivity, int i) {
        this.kind = i;
        this.activity = postPhotoViewActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        VerifiedTickBadge verifiedTickBadge;
        String shareableLink;
        String id;
        String ownerId;
        String name;
        String slug;
        BannerModel images;
        String thumb;
        ChannelPostModel channel;
        switch (this.kind) {
            case 0:
                CreatePostRepliesBody createPostRepliesBody = (CreatePostRepliesBody) obj;
                int i = PostPhotoViewActivity.ZERO_VALUE;
                PostDetailViewModel sharedViewModel = this.activity.getSharedViewModel();
                List option = PostDetailViewModel.DEFAULT_OPTIONS;
                sharedViewModel.createReply(createPostRepliesBody, null);
                return Unit.INSTANCE;
            // Kinds 1 and 2 behave the same: the argument must be a String, and it is shown as a
            // toast on the activity.
            case 1:
                String str = (String) obj;
                int i2 = PostPhotoViewActivity.ZERO_VALUE;
                BaseActivity.Companion.showToast(this.activity, str, -1);
                return Unit.INSTANCE;
            case 2:
                String str2 = (String) obj;
                int i3 = PostPhotoViewActivity.ZERO_VALUE;
                BaseActivity.Companion.showToast(this.activity, str2, -1);
                return Unit.INSTANCE;
            case 3:
                PostModel postModel = (PostModel) obj;
                int i4 = PostPhotoViewActivity.ZERO_VALUE;
                PostPhotoViewActivity postPhotoViewActivity = this.activity;
                // checkUnlockAndRun receives a PostPhotoInvoker of kind 0, which opens the reply
                // dialog for this post, and a ClickActionDispatcher built with the activity and
                // 21. Which of the two runs is decided by the shared view model.
                postPhotoViewActivity.getSharedViewModel().checkUnlockAndRun(postModel, new PostPhotoInvoker(0, postModel, postPhotoViewActivity), (kotlin.jvm.functions.Function0) new ClickActionDispatcher(postPhotoViewActivity, 21));
                return Unit.INSTANCE;
            case 4:
                PostModel postModel2 = (PostModel) obj;
                int i5 = PostPhotoViewActivity.ZERO_VALUE;
                // Opens the chat for the post's channel through the shared DmChatFragment config,
                // using the activity's fragment manager.
                DmChatFragment.sharedConfig.open(postModel2.getChannel(), this.activity.getSupportFragmentManager());
                return Unit.INSTANCE;
            default:
                PostModel postModel3 = (PostModel) obj;
                int i6 = PostPhotoViewActivity.ZERO_VALUE;
                // Each share field is read null-safely: a null post or channel leaves that field
                // null rather than failing, so the sheet can still be built from partial data. For
                // example, a post with no channel gives a null thumb, name, slug, ownerId and
                // badge, but keeps its own link and id.
                if (postModel3 == null || (channel = postModel3.getChannel()) == null || (images = channel.getImages()) == null) {
                    thumb = null;
                } else {
                    thumb = images.getThumb();
                }
                ChannelPostModel channel1;
                if (postModel3 == null || (channel1 = postModel3.getChannel()) == null) {
                    name = null;
                } else {
                    name = channel1.getName();
                }
                ChannelPostModel channel2;
                if (postModel3 == null || (channel2 = postModel3.getChannel()) == null) {
                    slug = null;
                } else {
                    slug = channel2.getSlug();
                }
                shareableLink = postModel3 != null ? postModel3.getShareableLink() : null;
                id = postModel3 != null ? postModel3.getId() : null;
                ChannelPostModel channel3;
                if (postModel3 == null || (channel3 = postModel3.getChannel()) == null) {
                    ownerId = null;
                } else {
                    ownerId = channel3.getOwnerId();
                }
                verifiedTickBadge = null;
                if (postModel3 != null) {
                    ChannelPostModel channel4 = postModel3.getChannel();
                    if (channel4 != null) {
                        verifiedTickBadge = channel4.getVerifiedTickBadge();
                    }
                }
                ShareModel shareModel = new ShareModel(thumb, name, slug, shareableLink, "post", "internal", ownerId, id, verifiedTickBadge, false);
                // The sheet is shown on the activity's fragment manager under the tag
                // ShareBottomSheet, so it can be found again by that tag.
                DrawableUtils.newInstance(shareModel).show(this.activity.getSupportFragmentManager(), "ShareBottomSheet");
                return Unit.INSTANCE;
        }
    }
}
