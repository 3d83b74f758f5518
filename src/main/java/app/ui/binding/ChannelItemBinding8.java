/*
 * Holds the seventeen views of one item layout, plus the binding of an included layout, as public
 * final fields filled once in parameter order. The lowercase names come from the view types, with
 * numeric suffixes for repeats. They tell same-typed views apart only by position, so the three
 * TeviButtons, two ShapeableImageViews, three LinearLayouts and three MaterialTextViews must
 * arrive in the order the subclass expects. A swap among them compiles but binds the wrong view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.databinding.n_2;
import com.airbnb.lottie.LottieAnimationView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The binding base that ChannelItemBinding9 extends: the views of its layout, one field each.
 */
public abstract class ChannelItemBinding8 extends n_2 {
    public final TeviButton tevibutton;
    public final TeviButton tevibutton1;
    public final TeviButton tevibutton2;
    public final ChannelNameCommonView channelnamecommonview;
    public final TeviDivider tevidivider;
    public final FrameLayout framelayout;
    public final TeviStatusAvatarViewV2 tevistatusavatarviewv2;
    public final ShapeableImageView shapeableimageview;
    public final ShapeableImageView shapeableimageview1;
    /**
     * This is the one field that holds a binding object for an included layout rather than a view.
     */
    public final TextRowsBinding includedLayout;
    public final LinearLayout linearlayout;
    public final LinearLayout linearlayout1;
    public final LinearLayout linearlayout2;
    public final LottieAnimationView lottieanimationview;
    public final MaterialTextView materialtextview;
    public final MaterialTextView materialtextview1;
    public final MaterialTextView materialtextview2;

    protected ChannelItemBinding8(Object bindingComponent, View root, TeviButton tevibutton, TeviButton tevibutton1, TeviButton tevibutton2, ChannelNameCommonView channelnamecommonview, TeviDivider tevidivider, FrameLayout framelayout, TeviStatusAvatarViewV2 tevistatusavatarviewv2, ShapeableImageView shapeableimageview, ShapeableImageView shapeableimageview1, TextRowsBinding includedLayout, LinearLayout linearlayout, LinearLayout linearlayout1, LinearLayout linearlayout2, LottieAnimationView lottieanimationview, MaterialTextView materialtextview, MaterialTextView materialtextview1, MaterialTextView materialtextview2) {
        // The first argument is 1 here, while the other bases in this package pass 0.
        // ChannelAvatarBlurBinding passes a value named localFieldCount in this same position. The
        // 1 sits alongside the single included binding this class holds.
        super(1, root, bindingComponent);
        this.tevibutton = tevibutton;
        this.tevibutton1 = tevibutton1;
        this.tevibutton2 = tevibutton2;
        this.channelnamecommonview = channelnamecommonview;
        this.tevidivider = tevidivider;
        this.framelayout = framelayout;
        this.tevistatusavatarviewv2 = tevistatusavatarviewv2;
        this.shapeableimageview = shapeableimageview;
        this.shapeableimageview1 = shapeableimageview1;
        this.includedLayout = includedLayout;
        this.linearlayout = linearlayout;
        this.linearlayout1 = linearlayout1;
        this.linearlayout2 = linearlayout2;
        this.lottieanimationview = lottieanimationview;
        this.materialtextview = materialtextview;
        this.materialtextview1 = materialtextview1;
        this.materialtextview2 = materialtextview2;
    }
}
