/*
 * Reply row built on BaseReplyViewHolder from a ChannelItemBinding8 layout. The constructor passes
 * its dependencies up and caches the binding's views in fields, and each getter returns one of
 * those fields to the base class. It overrides neither getImagesRecycler nor getLinkPreview,
 * unlike RecyclerPostViewHolder and TextPostViewHolder.
 */
package app.feed.post;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;

import java.util.LinkedHashMap;

import app.ui.binding.ChannelItemBinding8;
import app.ui.binding.TextRowsBinding;

import app.base.dialog.PostDelegate;
import kotlinx.coroutines.CoroutineScope;
import app.post3.PostDetailViewModel;

public final class PlainPostViewHolder extends BaseReplyViewHolder {

    public final ChannelNameCommonView channelName;
    public final TeviDivider divider;
    public final FrameLayout mediaContainer;
    public final TextRowsBinding footer;
    public final LinearLayout tagsLayout;
    public final LinearLayout actionsLayout;
    public final TeviStatusAvatarViewV2 avatar;
    public final ShapeableImageView coverImage;
    public final ShapeableImageView thumbnail;
    public final MaterialTextView titleText;
    public final MaterialTextView bodyText;
    public final MaterialTextView timeText;
    public final LottieAnimationView loadingAnimation;
    public final TeviButton paidStatusButton;
    public final TeviButton costButton;
    public final TeviButton replyButton;

    public PlainPostViewHolder(boolean isDarkMode,
                               ViewGroup parent,
                               CoroutineScope eventSink,
                               PostDelegate delegate,
                               FragmentActivity lifecycleOwner,
                               Function0 onBackPressedCallback,
                               LinkedHashMap scrollStates,
                               PostDetailViewModel commentViewModel,
                               Function0 backPressedCallback,
                               PostReplyListener replyListener) {
        // Arguments go up in the base constructor's order, which puts lifecycleOwner before
        // delegate, the reverse of this constructor's own parameter order. No argument is kept in
        // a field here.
        super(
                isDarkMode,
                parent,
                2131559135, // layout resource
                eventSink,
                lifecycleOwner,
                delegate,
                onBackPressedCallback,
                scrollStates,
                commentViewModel,
                true,
                backPressedCallback,
                replyListener,
                4096
        );
        // The cast requires the layout resource above to yield a ChannelItemBinding8; any other
        // binding throws ClassCastException here.
        final var b = (ChannelItemBinding8) getBinding();
        // Field names and generated binding names differ, and the getters tie each view to its
        // role. For example, getShareIcon returns thumbnail (shapeableimageview) and
        // getReactionIcon returns coverImage (shapeableimageview1).
        this.thumbnail = b.shapeableimageview;
        this.titleText = b.materialtextview2;
        this.bodyText = b.materialtextview;
        this.channelName = b.channelnamecommonview;
        this.avatar = b.tevistatusavatarviewv2;
        this.coverImage = b.shapeableimageview1;
        this.timeText = b.materialtextview1;
        this.mediaContainer = b.framelayout;
        this.footer = b.includedLayout;
        this.loadingAnimation = b.lottieanimationview;
        this.divider = b.tevidivider;
        this.tagsLayout = b.linearlayout1;
        this.paidStatusButton = b.tevibutton;
        this.costButton = b.tevibutton1;
        this.actionsLayout = b.linearlayout2;
        this.replyButton = b.tevibutton2;
    }

    @Override
    public TeviButton getPaidStatusButton() {
        return paidStatusButton;
    }

    @Override
    public TeviButton getCostButton() {
        return costButton;
    }

    @Override
    public TeviButton getReplyButton() {
        return replyButton;
    }

    @Override
    public ChannelNameCommonView getChannelName() {
        return channelName;
    }

    @Override
    public TeviDivider getDivider() {
        return divider;
    }

    /**
     * The base class uses mediaContainer, the binding's framelayout, as its actions container.
     */
    @Override
    public FrameLayout getActionsContainer() {
        return mediaContainer;
    }

    @Override
    public TeviStatusAvatarViewV2 getAvatar() {
        return avatar;
    }

    @Override
    public ImageView getShareIcon() {
        return thumbnail;
    }

    @Override
    public ShapeableImageView getReactionIcon() {
        return coverImage;
    }

    @Override
    public TextRowsBinding getTranslateBinding() {
        return footer;
    }

    @Override
    public LinearLayout getTranslateRow() {
        return actionsLayout;
    }
    @Override
    public LinearLayout getRepliesContainer() {
        return tagsLayout;
    }

    /**
     * The binding's lottieanimationview serves as the like animation.
     */
    @Override
    public LottieAnimationView getLikeAnimation() {
        return loadingAnimation;
    }

    @Override
    public TextView getTextView() {
        return bodyText;
    }

    /**
     * getReactionCountView hands out timeText (materialtextview1), and getTimestampView below
     * hands out titleText (materialtextview2), so these field names do not match their roles.
     */
    @Override
    public MaterialTextView getReactionCountView() {
        return timeText;
    }

    @Override
    public TextView getTimestampView() {
        return titleText;
    }
}
