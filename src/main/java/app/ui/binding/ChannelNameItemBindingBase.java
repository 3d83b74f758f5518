/*
 * Holds seven views of one item layout, a button, a channel name view, three images, a linear
 * layout and a text, as public final fields set once. The fields are named view1 to view7 by
 * position only. The three ShapeableImageView parameters can therefore be swapped without a
 * compile error, so a subclass must pass them in the order its callers expect.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.n_2;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The binding base that ChannelNameItemBinding2 extends: the views of its layout, one field each.
 */
public abstract class ChannelNameItemBindingBase extends n_2 {
    public final TeviButton view1;
    public final ChannelNameCommonView view2;
    public final ShapeableImageView view3;
    public final ShapeableImageView view4;
    public final ShapeableImageView view5;
    public final LinearLayout view6;
    public final MaterialTextView view7;

    protected ChannelNameItemBindingBase(Object bindingComponent, View root, TeviButton view1, ChannelNameCommonView view2, ShapeableImageView view3, ShapeableImageView view4, ShapeableImageView view5, LinearLayout view6, MaterialTextView view7) {
        super(0, root, bindingComponent);
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
    }
}

