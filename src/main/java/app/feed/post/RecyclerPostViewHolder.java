/*
 * Reply row on BaseReplyViewHolder whose ChannelDetailBinding6 layout also holds a list, exposed
 * through getImagesRecycler. The constructor passes its dependencies up in the base constructor's
 * order and caches the binding's views in fields, and each getter returns one of those fields to
 * the base class. Apart from that list and its binding, it matches PlainPostViewHolder.
 */
package app.feed.post;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

import java.util.LinkedHashMap;

import app.ui.binding.ChannelDetailBinding6;
import app.ui.binding.TextRowsBinding;

import app.base.dialog.PostDelegate;
import kotlinx.coroutines.CoroutineScope;
import app.post3.PostDetailViewModel;

public final class RecyclerPostViewHolder extends BaseReplyViewHolder {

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
    public final TeviButton paidStatusButton;
    public final TeviButton costButton;
    public final LottieAnimationView loadingAnimation;
    public final TeviButton replyButton;
    public final TeviRecyclerView recyclerView;

    public RecyclerPostViewHolder(boolean isDarkMode,
                                  ViewGroup parent,
                                  CoroutineScope eventSink,
                                  PostDelegate delegate,
                                  FragmentActivity lifecycleOwner,
                                  Function0 onBackPressedCallback,
                                  LinkedHashMap scrollStates,
                                  PostDetailViewModel commentViewModel,
                                  Function0 backPressedCallback,
                                  PostReplyListener replyListener) {
        // lifecycleOwner goes up before delegate, the reverse of this constructor's parameter
        // order. No argument is kept in a field.
        super(
                isDarkMode,
                parent,
                2131559133, // layout resource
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
        // The cast requires the layout above to produce a ChannelDetailBinding6; otherwise it
        // throws ClassCastException.
        final var binding = (ChannelDetailBinding6) getBinding();
        // Binding names match neither field names nor getter roles: thumbnail is coverImage,
        // coverImage is logoImage, titleText is totalDmt and bodyText is tvTitle. Read the getters
        // to see which view fills which role.
        this.thumbnail = binding.coverImage;
        this.titleText = binding.totalDmt;
        this.bodyText = binding.tvTitle;
        this.channelName = binding.channelName;
        this.avatar = binding.tvAvatar;
        this.coverImage = binding.logoImage;
        this.timeText = binding.tvMonetary;
        this.mediaContainer = binding.bannerFrame;
        // rcvList is a TeviRecyclerView; getImagesRecycler returns it as a RecyclerView, which its
        // return type allows.
        this.recyclerView = binding.rcvList;
        this.footer = binding.stageList;
        this.loadingAnimation = binding.loadingAnimation;
        this.divider = binding.divider;
        this.tagsLayout = binding.headerRow;
        this.paidStatusButton = binding.primaryButton;
        this.costButton = binding.secondaryButton;
        this.actionsLayout = binding.footerRow;
        this.replyButton = binding.tertiaryButton;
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
     * The base class treats mediaContainer, the binding's bannerFrame, as its actions container.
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
     * The binding's loadingAnimation serves as the like animation.
     */
    @Override
    public LottieAnimationView getLikeAnimation() {
        return loadingAnimation;
    }

    /**
     * This getter is what sets this row apart from PlainPostViewHolder; it returns the list cached
     * from rcvList.
     */
    @Override
    public RecyclerView getImagesRecycler() {
        return recyclerView;
    }

    @Override
    public TextView getTextView() {
        return bodyText;
    }

    /**
     * getReactionCountView hands out timeText (tvMonetary), and getTimestampView hands out
     * titleText (totalDmt).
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
