/*
 * Holds the views of a conversation row: avatar, channel name, divider, two side images and
 * containers, an animation, a link preview, a list, three text views and one nested binding for an
 * included text layout. All references arrive through the constructor and never change afterwards.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.utils.linkpreview.TeviPreviewLinkView;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

public abstract class ConversationBinding extends n_2 {
    /**
     * Fields are declared in a different order from the constructor parameters, so read the
     * constructor to see which argument fills which field.
     */
    public final LottieAnimationView animationView;
    public final TeviStatusAvatarViewV2 avatarView;
    public final MaterialTextView countText;
    public final FrameLayout container;
    public final ChannelNameCommonView channelName;
    public final TeviDivider divider;
    public final ShapeableImageView imageLeft;
    public final ShapeableImageView imageRight;
    public final TextRowsBinding includeLayout;
    public final LinearLayout leftContainer;
    public final TeviPreviewLinkView linkPreview;
    public final LinearLayout rightContainer;
    public final TeviRecyclerView recyclerView;
    public final MaterialTextView timeText;
    public final MaterialTextView titleText;

    /**
     * Same-typed parameters are matched by position alone: imageLeft before imageRight,
     * leftContainer before rightContainer, and the text views in the order title, time, count;
     * swapping any pair compiles but wires the wrong view.
     */
    public ConversationBinding(Object _bindingComponent, View _root, ChannelNameCommonView channelName2, TeviDivider divider2, FrameLayout container2, TeviStatusAvatarViewV2 avatarView2, ShapeableImageView imageLeft2, ShapeableImageView imageRight2, TextRowsBinding includeLayout2, LinearLayout leftContainer2, LinearLayout rightContainer2, LottieAnimationView animationView2, TeviPreviewLinkView linkPreview2, TeviRecyclerView recyclerView2, MaterialTextView titleText2, MaterialTextView timeText2, MaterialTextView countText2) {
        // The 1 matches the single nested binding field, includeLayout.
        super(1, _root, _bindingComponent);
        this.channelName = channelName2;
        this.divider = divider2;
        this.container = container2;
        this.avatarView = avatarView2;
        this.imageLeft = imageLeft2;
        this.imageRight = imageRight2;
        this.includeLayout = includeLayout2;
        this.leftContainer = leftContainer2;
        this.rightContainer = rightContainer2;
        this.animationView = animationView2;
        this.linkPreview = linkPreview2;
        this.recyclerView = recyclerView2;
        this.titleText = titleText2;
        this.timeText = timeText2;
        this.countText = countText2;
    }
}
