/*
 * Handles a tap on a popup option for a post in the media activity, taking the option and the post
 * as arguments. Both kinds open the report-post dialog when the option id is 1, passing the post's
 * channel slug and id. The default kind also toggles mute on the pager's current holder for ids 2
 * and 3. Other ids do nothing.
 */
package app.bookmark;

import com.drasavio.android.model.ChannelPostModel;
import com.drasavio.android.model.PostModel;
import com.drasavio.android.ui.home.feed.media.MediaViewActivity;
import com.drasavio.commoncomponents.popup.PopupOptionModel;

import app.dialogs2.ReportPostFragment;
import app.feed5.PostViewHolder;
import app.outline.BaseViewHolder2;
import app.util.ClassTags;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class PostOptionsHandler implements Function2 {

    /**
     * 0 handles only the report option. Any other value also handles the mute toggle ids.
     */
    public final int kind;

    public final MediaViewActivity activity;

    public PostOptionsHandler(MediaViewActivity mediaViewActivity, int i) {
        this.kind = i;
        this.activity = mediaViewActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ChannelPostModel channel;
        String slug;
        ChannelPostModel channel2;
        String slug2;
        MediaViewActivity mediaViewActivity = this.activity;
        String str = "";
        PostViewHolder baseViewHolder2 = null;
        String str2 = null;
        int i = this.kind;
        PopupOptionModel popupOptionModel = (PopupOptionModel) obj;
        PostModel postModel = (PostModel) obj2;
        switch (i) {
            case 0:
                int i2 = MediaViewActivity.INDEX_UNSET;
                // The slug is the channel's slug only when both the post and its channel are
                // non-null. Otherwise the empty string set above is used, so the dialog never gets
                // a null slug.
                if (postModel == null || (channel2 = postModel.getChannel()) == null) {
                    slug2 = null;
                } else {
                    slug2 = channel2.getSlug();
                }
                if (slug2 != null) {
                    str = slug2;
                }
                if (popupOptionModel.getId() == 1) {
                    int i3 = ReportPostFragment.DEFAULT_INDEX;
                    // The post id is null when the post itself is null. The dialog is shown in the
                    // activity's fragment manager, tagged with a tag derived from the
                    // ReportPostFragment class.
                    ReportPostFragment.newInstance(str, postModel != null ? postModel.getId() : str2).show(mediaViewActivity.getSupportFragmentManager(), ClassTags.tagOf(Reflection.getOrCreateKotlinClass(ReportPostFragment.class)));
                }
                return Unit.INSTANCE;
            default:
                int i4 = MediaViewActivity.INDEX_UNSET;
                if (postModel == null || (channel = postModel.getChannel()) == null) {
                    slug = null;
                } else {
                    slug = channel.getSlug();
                }
                if (slug != null) {
                    str = slug;
                }
                int id3 = popupOptionModel.getId();
                if (id3 != 1) {
                    // Ids 2 and 3 share one action: both flip the current holder's mute state.
                    if (id3 == 2 || id3 == 3) {
                        MediaPagerAdapter mediaPagerAdapter = mediaViewActivity.getPagerAdapter();
                        // With no adapter, or a current holder that is not a PostViewHolder,
                        // baseViewHolder2 stays null and nothing is toggled.
                        BaseViewHolder2 currentHolder = mediaPagerAdapter != null ? mediaPagerAdapter.getCurrentHolder() : baseViewHolder2;
                        if (currentHolder instanceof PostViewHolder) {
                            baseViewHolder2 = (PostViewHolder) currentHolder;
                        }
                        if (baseViewHolder2 != null) {
                            baseViewHolder2.toggleMute();
                        }
                    }
                } else {
                    int i5 = ReportPostFragment.DEFAULT_INDEX;
                    // Same report dialog call as kind 0, reached only when the id is exactly 1.
                    ReportPostFragment.newInstance(str, postModel != null ? postModel.getId() : str2).show(mediaViewActivity.getSupportFragmentManager(), ClassTags.tagOf(Reflection.getOrCreateKotlinClass(ReportPostFragment.class)));
                }
                return Unit.INSTANCE;
        }
    }
}
