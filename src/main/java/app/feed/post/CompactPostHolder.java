/*
 * Adapts one feed-post row layout, a ChannelProfileBinding2, to the view slots that PostViewHolder
 * asks its subclasses for. The constructor hands every argument to the superclass, then casts the
 * binding it built and keeps its child views in final fields. Each overridden getter returns one
 * of those fields, so the superclass's binding code reaches a widget through its slot without
 * knowing this layout. Field names often differ from the slot they fill: titleView serves as the
 * time view, and followButton serves as the spam button.
 */
package app.feed.post;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.PostModel;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;

import kotlin.jvm.functions.Function2;

import app.feed7.PostActionHandler;
import app.ui.binding.ChannelProfileBinding2;
import app.ui.binding.LottieCardBinding2;
import app.ui.binding.StatCardsBinding;
import app.ui.binding.TextRowsBinding;

public final class CompactPostHolder extends PostViewHolder {
    public final LottieCardBinding2 statsBar;
    public final LinearLayout bottomLayout;
    public final ConstraintLayout container;

    public final TeviDivider divider;
    public final TeviStatusAvatarViewV2 statusAvatar;
    public final TeviButton followButton;

    public final LinearLayout metaLayout;
    public final MaterialTextView titleView;
    public final TextRowsBinding actionBar;
    public final StatCardsBinding moreMenu;
    public final MaterialTextView subtitleView;
    public final ChannelNameCommonView channelName;
    public final MaterialTextView nameView;
    public final ShapeableImageView badgeImage;

    public final ShapeableImageView profileImage;


    public CompactPostHolder(ViewGroup parent, PostActionListener listener, Function2 function2, PostActionHandler postActionhandler, PostImageListener postImageListener, boolean z) {

        // The listeners, handler and flag pass through unchanged, together with a fixed int, null
        // and 384. The binding that is read on the next line only exists after this call, so every
        // field capture must come after it.
        super(parent, 2131559122, listener, function2, postActionhandler, postImageListener, z, null, 384);

        // The cast assumes the superclass inflated a ChannelProfileBinding2; any other binding
        // type would throw ClassCastException before any field is set.
        ChannelProfileBinding2 annotatedString = (ChannelProfileBinding2) getBinding();
        // Binding names and field names are crossed: coverImage becomes profileImage, countView
        // becomes titleView, and bannerView becomes badgeImage.
        this.profileImage = annotatedString.coverImage;
        this.titleView = annotatedString.countView;
        this.subtitleView = annotatedString.titleView;
        this.channelName = annotatedString.channelNameView;
        this.statusAvatar = annotatedString.avatarView;
        this.nameView = annotatedString.subtitleView;
        this.badgeImage = annotatedString.bannerView;
        this.statsBar = annotatedString.footerBinding;
        this.container = annotatedString.bottomBar;
        this.followButton = annotatedString.actionButton;
        this.actionBar = annotatedString.menuBinding;
        this.divider = annotatedString.divider;
        this.metaLayout = annotatedString.secondRow;
        this.bottomLayout = annotatedString.thirdRow;
        this.moreMenu = annotatedString.statsBinding;
    }

    @Override
    public final void bindExtra(PostModel postModel) {
        ChannelProfileBinding2 annotatedString = (ChannelProfileBinding2) getBinding();
    }

    @Override
    public final ImageView getPostVisibilityView() {
        return this.badgeImage;
    }

    @Override
    public final ImageView getSecondaryImage() {
        return this.profileImage;
    }

    @Override
    public final TextView getEditedView() {
        return this.nameView;
    }

    @Override
    public final TextView getTimeView() {
        return this.titleView;
    }

    @Override
    public final TeviButton getSpamButton() {
        return this.followButton;
    }

    @Override
    public final TextView getBodyTextView() {
        return this.subtitleView;
    }

    @Override
    public final TextRowsBinding getTranslateBinding() {
        return this.actionBar;
    }

    @Override
    public final LottieCardBinding2 getPostBinding() {
        return this.statsBar;
    }

    @Override
    public final LinearLayout getPinnedLayout() {
        return this.metaLayout;
    }

    @Override
    public final LinearLayout getStargazersView() {
        return this.bottomLayout;
    }

    @Override
    public final ConstraintLayout getFooterLayout() {
        return this.container;
    }

    @Override
    public final StatCardsBinding getMiniAppBinding() {
        return this.moreMenu;
    }

    @Override
    public final ChannelNameCommonView getChannelNameView() {
        return this.channelName;
    }

    @Override
    public final TeviDivider getDivider() {
        return this.divider;
    }

    @Override
    public final TeviStatusAvatarViewV2 getAvatarView() {
        return this.statusAvatar;
    }
}
