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

/**
 * Holds the channel card views, including two included layouts exposed as child bindings.
 */
public abstract class ChannelCardBinding3 extends n_2 {

    public final ChannelNameCommonView channelName;
    public final ConstraintLayout container;
    public final FrameLayout frame;
    public final ConstraintLayout footer;
    public final TeviStatusAvatarViewV2 image1;
    public final ShapeableImageView image2;
    public final ShapeableImageView image3;
    /**
     * The included layouts are exposed under their generated names: lottieCard as mboundView1 and
     * includedLayout as mboundView3.
     */
    public final LottieCardBinding2 mboundView1;
    public final TextRowsBinding mboundView3;
    public final LinearLayout row1;
    public final LinearLayout row2;
    public final MaterialTextView text1;
    public final MaterialTextView text2;
    public final MaterialTextView text3;
    public final MaterialTextView text4;
    public final MaterialTextView text5;

    public ChannelCardBinding3(Object bindingComponent, View root
        , ChannelNameCommonView channelName, ConstraintLayout container
        , FrameLayout frame, TeviStatusAvatarViewV2 image1
        , ShapeableImageView image2, ShapeableImageView image3
        , LottieCardBinding2 lottieCard, TextRowsBinding includedLayout
        , LinearLayout row1, LinearLayout row2, ConstraintLayout footer
        , MaterialTextView text1, MaterialTextView text2
        , MaterialTextView text3, MaterialTextView text4
        , MaterialTextView text5
    ) {
        // 2 observable fields may be registered by a concrete subclass.
        super(2, root, bindingComponent);
        this.channelName = channelName;
        this.container = container;
        this.frame = frame;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.mboundView1 = lottieCard;
        this.mboundView3 = includedLayout;
        this.row1 = row1;
        this.row2 = row2;
        this.footer = footer;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
    }
}
