/*
 * Abstract binding holder for a channel header row; its constructor stores the channel name view,
 * an avatar image, a text label and a divider view in final fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;

public abstract class ChannelHeaderBinding3 extends androidx.databinding.n_2 {
    public final ChannelNameCommonView channelName;
    public final ShapeableImageView avatar;
    public final AppCompatTextView label;
    public final View divider;

    public ChannelHeaderBinding3(Object bindingComponent, View view, ChannelNameCommonView channelName, ShapeableImageView avatar, AppCompatTextView label, View divider) {
        // The first superclass argument is 0, as in most holders here; only CardListBinding3
        // passes a different value.
        super(0, view, bindingComponent);
        this.channelName = channelName;
        this.avatar = avatar;
        this.label = label;
        this.divider = divider;
    }
}
