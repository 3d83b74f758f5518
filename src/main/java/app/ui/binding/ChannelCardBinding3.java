/*
 * Holds final references to the views of a channel card, covering its name, avatar, thumbnail,
 * post image, rows of text, a footer and a tag strip, plus two nested bindings. Every reference is
 * set once in the constructor, so the card's view tree is fixed for the life of the object. The
 * class is abstract and is only created through a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

public abstract class ChannelCardBinding3 extends n_2 {

    public final ChannelNameCommonView channelName;
    public final ConstraintLayout rootLayout;
    public final FrameLayout frame;
    public final ConstraintLayout footer;
    public final TeviStatusAvatarViewV2 avatar;
    public final ShapeableImageView thumbnail;
    public final ShapeableImageView postImage;
    /**
     * The included layouts are exposed under their generated names: lottieCard as contentBinding and
     * includedLayout as includedBinding.
     */
    public final LottieCardBinding2 contentBinding;
    public final TextRowsBinding includedBinding;
    public final LinearLayout infoRow;
    public final LinearLayout rowTwo;
    public final MaterialTextView editedText;
    public final MaterialTextView descriptionText;
    public final MaterialTextView textThree;
    public final MaterialTextView textFour;
    public final MaterialTextView timeText;
    public final LinearLayout tagsLayout;

    /**
     * Most parameters carry generic names that are renamed on assignment: container becomes
     * rootLayout, image1 avatar, image2 thumbnail, image3 postImage, row1 infoRow, row2 rowTwo,
     * text1 editedText, text2 descriptionText and text5 timeText. A caller passing views in field
     * order instead of this order would wire the wrong views.
     */
    public ChannelCardBinding3(Object bindingComponent, View root
        , ChannelNameCommonView channelName, ConstraintLayout container
        , FrameLayout frame, TeviStatusAvatarViewV2 image1
        , ShapeableImageView image2, ShapeableImageView image3
        , LottieCardBinding2 lottieCard, TextRowsBinding includedLayout
        , LinearLayout row1, LinearLayout row2, ConstraintLayout footer
        , MaterialTextView text1, MaterialTextView text2
        , MaterialTextView text3, MaterialTextView text4
        , MaterialTextView text5, LinearLayout tagsLayout
    ) {
        super(2, root, bindingComponent);
        this.channelName = channelName;
        this.rootLayout = container;
        this.frame = frame;
        this.avatar = image1;
        this.thumbnail = image2;
        this.postImage = image3;
        this.contentBinding = lottieCard;
        this.includedBinding = includedLayout;
        this.infoRow = row1;
        this.rowTwo = row2;
        // footer is passed after the two rows although its field is declared near the top, another
        // spot where argument order and field order differ.
        this.footer = footer;
        this.editedText = text1;
        this.descriptionText = text2;
        this.textThree = text3;
        this.textFour = text4;
        this.timeText = text5;
        this.tagsLayout = tagsLayout;
    }
}
