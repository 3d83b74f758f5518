/*
 * Keeps typed references to a channel row's views (a channel name view, an avatar, a title and a
 * divider) for a subclass to bind. The abstract class only stores what its constructor receives
 * and passes the root and component upward.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;

public abstract class ChannelNameBinding2 extends androidx.databinding.n_2 {



    public final ChannelNameCommonView channelName;
    public final ShapeableImageView avatar;
    public final AppCompatTextView title;
    public final View divider;

    public ChannelNameBinding2(final Object _bindingComponent, final View _root, final ChannelNameCommonView channelName, final ShapeableImageView avatar, final AppCompatTextView title, final View divider) {
        super(0, _root, _bindingComponent);
        this.channelName = channelName;
        this.avatar = avatar;
        this.title = title;
        this.divider = divider;
    }




}
