/*
 * Gives typed access to a channel card layout: three buttons, a channel name view, a divider, a
 * frame container, a status avatar, three images, three row containers, an animation view, a link
 * preview, three text views and a nested binding for a text-row header. Every reference is final
 * and filled once by the constructor, so the set of views cannot change after construction. The
 * field declarations sit both before and after the constructor, but all nineteen are assigned
 * there.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.n_2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.utils.linkpreview.TeviPreviewLinkView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;

public abstract class ChannelCardBinding4 extends n_2 {
    public final ShapeableImageView avatarImage;
    /**
     * This is a nested binding rather than a view, so the header's own views are reached through
     * it.
     */
    public final TextRowsBinding headerBinding;
    public final TeviButton firstButton;
    public final TeviButton secondButton;
    public final TeviButton thirdButton;
    public final TeviDivider divider;
    public final TeviStatusAvatarViewV2 statusAvatar;
    public final ShapeableImageView coverImage;
    public final ShapeableImageView bannerImage;

    /**
     * Parameter names match the fields they fill, but four groups share a type (buttons, images,
     * row containers, text views), so a caller that reorders arguments within a group still
     * compiles and binds the wrong views.
     */
    public ChannelCardBinding4(
            Object obj,
            View view,
            TeviButton firstButton,
            TeviButton secondButton,
            TeviButton thirdButton,
            ChannelNameCommonView channelName,
            TeviDivider divider,
            FrameLayout container,
            TeviStatusAvatarViewV2 statusAvatar,
            ShapeableImageView avatarImage,
            ShapeableImageView coverImage,
            ShapeableImageView bannerImage,
            TextRowsBinding headerBinding,
            LinearLayout rowContainer1,
            LinearLayout rowContainer2,
            LinearLayout rowContainer3,
            LottieAnimationView animationView,
            TeviPreviewLinkView linkPreview,
            MaterialTextView title,
            MaterialTextView subtitle,
            MaterialTextView caption) {
        super(1, view, obj);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.channelName = channelName;
        this.divider = divider;
        this.container = container;
        this.statusAvatar = statusAvatar;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.bannerImage = bannerImage;
        this.headerBinding = headerBinding;
        this.rowContainer1 = rowContainer1;
        this.rowContainer2 = rowContainer2;
        this.rowContainer3 = rowContainer3;
        this.animationView = animationView;
        this.linkPreview = linkPreview;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
    }
    public final ChannelNameCommonView channelName;
    public final LottieAnimationView animationView;
    public final LinearLayout rowContainer1;
    public final TeviPreviewLinkView linkPreview;
    public final LinearLayout rowContainer2;
    public final MaterialTextView title;
    public final LinearLayout rowContainer3;
    public final MaterialTextView subtitle;
    public final FrameLayout container;
    public final MaterialTextView caption;
}
