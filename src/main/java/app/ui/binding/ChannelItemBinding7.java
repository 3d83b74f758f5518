/*
 * Holds references to a channel row's root layout, avatar, name text and channel-name view, and
 * defines a zero flag constant.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;

public abstract class ChannelItemBinding7 extends n_2 {
    /**
     * Being assigned in the static block rather than at its declaration, this is not a
     * compile-time constant, so it is not inlined into other classes.
     */
    public static final int NO_FLAGS;
    public final ChannelNameCommonView channelName;
    public final ConstraintLayout rootLayout;
    public final ShapeableImageView avatarImage;
    public final MaterialTextView nameText;

    static {
        NO_FLAGS = 0;
    }

    /**
     * Unlike the sibling bindings, the root view comes first and the binding component last;
     * callers must follow this order.
     */
    public ChannelItemBinding7(View _root, ConstraintLayout rootLayout2, ShapeableImageView avatarImage2, MaterialTextView nameText2, ChannelNameCommonView channelName2, Object _bindingComponent) {
        super(0, _root, _bindingComponent);
        this.channelName = channelName2;
        this.rootLayout = rootLayout2;
        this.avatarImage = avatarImage2;
        this.nameText = nameText2;
    }
}
