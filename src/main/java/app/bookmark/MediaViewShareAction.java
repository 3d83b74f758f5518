/*
 * Single-argument callbacks for MediaViewActivity, with the argument type and the behaviour chosen
 * by the int code. Code 0 takes a CreatePostRepliesBody and creates the reply. Codes 1 and 2 show
 * a message string. Code 3 takes a post and runs the unlock check, with MediaViewAction code 0
 * (the reply dialog) as the action to run. Code 4 opens a direct-message chat with the post's
 * channel. Any other code opens the share sheet for the post. Other classes in this package pick
 * codes 0, 1 and 2 as continuations of their reply and bookmark flows.
 */
package app.bookmark;

import com.drasavio.android.data.remote.body.CreatePostRepliesBody;
import com.drasavio.android.model.BannerModel;
import com.drasavio.android.model.ChannelPostModel;
import com.drasavio.android.model.PostModel;
import com.drasavio.android.model.ShareModel;
import com.drasavio.android.ui.home.feed.media.MediaViewActivity;

import app.chat2.DmChatFragment;
import app.share.ShareBottomSheet;
import app.post3.PostDetailViewModel;
import app.base.BaseActivity;

import drawables.DrawableUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MediaViewShareAction implements Function1 {
    public final int action;
    public final MediaViewActivity activity;

    public MediaViewShareAction(MediaViewActivity mediaViewActivity, int i) {
        this.action = i;
        this.activity = mediaViewActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit preserveDiskCacheStrategy;
        MediaViewActivity mediaViewActivity = this.activity;
        switch (this.action) {
            case 0:
                // Each branch casts the argument to its own type, so the caller must pass the type
                // that matches the code, or the cast throws.
                CreatePostRepliesBody create = (CreatePostRepliesBody) obj;
                PostDetailViewModel postDetailViewModel = mediaViewActivity.getPostDetailViewModel();
                List list = PostDetailViewModel.DEFAULT_OPTIONS;
                // The second argument to createReply is passed as null.
                postDetailViewModel.createReply(create, null);
                Unit unit = Unit.INSTANCE;
                preserveDiskCacheStrategy = unit;
                break;
            case 1:
                String str = (String) obj;
                int i3 = 0;
                // Codes 1 and 2 do the same thing; they differ only in which flow builds them.
                BaseActivity.showMessage(mediaViewActivity, str, i3, 6);
                Unit unit2 = Unit.INSTANCE;
                preserveDiskCacheStrategy = unit2;
                break;
            case 2:
                String str2 = (String) obj;
                BaseActivity.showMessage(mediaViewActivity, str2, 0, 6);
                Unit unit3 = Unit.INSTANCE;
                preserveDiskCacheStrategy = unit3;
                break;
            case 3:
                PostModel postModel = (PostModel) obj;
                // The unlock check gets the reply-dialog action and ActivityUiActions code 1 bound
                // to this activity.
                mediaViewActivity.getPostDetailViewModel().checkUnlockAndRun(postModel, new MediaViewAction(0, postModel, mediaViewActivity), new ActivityUiActions(mediaViewActivity, 1));
                Unit unit4 = Unit.INSTANCE;
                preserveDiskCacheStrategy = unit4;
                break;
            case 4:
                PostModel postModel2 = (PostModel) obj;
                // The channel is passed as returned, so a post without a channel reaches the chat
                // opener as null.
                DmChatFragment.Companion.open(postModel2.getChannel(), mediaViewActivity.getSupportFragmentManager());
                Unit unit5 = Unit.INSTANCE;
                preserveDiskCacheStrategy = unit5;
                break;
            default:
                PostModel postModel3 = (PostModel) obj;
                int defaultFlags = ShareBottomSheet.DEFAULT_FLAGS;
                ChannelPostModel channel2;
                BannerModel images;
                // Every ShareModel field derived from the post is null-guarded, so a null post or
                // a post without a channel still builds a model with nulls instead of throwing.
                // Only the constants "post", "internal" and false are always set.
                DrawableUtils.newInstance(new ShareModel((postModel3 == null || (channel2 = postModel3.getChannel()) == null || (images = channel2.getImages()) == null) ? null : images.getThumb(), (postModel3 == null || (channel2 = postModel3.getChannel()) == null) ? null : channel2.getName(), (postModel3 == null || (channel2 = postModel3.getChannel()) == null) ? null : channel2.getSlug(), postModel3 != null ? postModel3.getShareableLink() : null, "post", "internal", (postModel3 == null || (channel2 = postModel3.getChannel()) == null) ? null : channel2.getOwnerId(), postModel3 != null ? postModel3.getId() : null, (postModel3 == null || (channel2 = postModel3.getChannel()) == null) ? null : channel2.getVerifiedTickBadge(), false)).show(mediaViewActivity.getSupportFragmentManager(), "ShareBottomSheet");
                preserveDiskCacheStrategy = Unit.INSTANCE;
                return preserveDiskCacheStrategy;
        }
        return preserveDiskCacheStrategy;
    }
}
