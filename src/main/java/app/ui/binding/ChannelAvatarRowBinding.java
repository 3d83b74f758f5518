/*
 * Keeps four views of one avatar row, a channel name view, a status avatar, an image and a text,
 * as public final fields set once. The names view1 to view4 only follow the constructor's
 * parameter order, which is the only link between a field and its view.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.n_2;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The binding base that ChannelAvatarBinding6 extends: the views of its layout, one field each.
 */
public abstract class ChannelAvatarRowBinding extends n_2 {
    public final ChannelNameCommonView view1;
    public final TeviStatusAvatarViewV2 view2;
    public final ShapeableImageView view3;
    public final MaterialTextView view4;

    /**
     * A subclass must pass the views in this type order.
     */
    protected ChannelAvatarRowBinding(Object bindingComponent, View root, ChannelNameCommonView view1, TeviStatusAvatarViewV2 view2, ShapeableImageView view3, MaterialTextView view4) {
        super(0, root, bindingComponent);
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }
}

