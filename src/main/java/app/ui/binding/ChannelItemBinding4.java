/*
 * Holds typed references to the views of one item layout: two TeviButtons, a solid main button, a
 * circle button, two text views, a channel name view and a status avatar. It also holds a
 * WatchLiveViewModel field for binding code to read. The constructor only stores its arguments and
 * passes 2, the root and the binding component to the base constructor. Nothing is looked up or
 * checked, so each argument must already be the matching view of the inflated layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.n_2;

import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonCircle;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.image.TeviStatusAvatarView;

import app.channel.WatchLiveViewModel;

public abstract class ChannelItemBinding4 extends n_2 {

    public final TeviButton primaryButton;
    public final TeviButtonSolidMain solidButton;
    public final AppCompatTextView titleText;
    public final ChannelNameCommonView channelName;
    public final TeviStatusAvatarView avatar;
    public final TeviButtonCircle circleButton;
    public final AppCompatTextView subtitleText;
    public final TeviButton secondaryButton;

    /**
     * Not set by the constructor, so it stays null until assigned from outside; this class never
     * reads it.
     */
    public WatchLiveViewModel viewModel;

    public ChannelItemBinding4(final Object bindingComponent, final View root, final TeviButton primaryButton, final TeviButtonSolidMain solidButton, final AppCompatTextView titleText, final ChannelNameCommonView channelName, final TeviStatusAvatarView avatar, final TeviButtonCircle circleButton, final AppCompatTextView subtitleText, final TeviButton secondaryButton) {
        super(2, root, bindingComponent);

        this.primaryButton = primaryButton;
        this.solidButton = solidButton;
        this.titleText = titleText;
        this.channelName = channelName;
        this.avatar = avatar;
        this.circleButton = circleButton;
        this.subtitleText = subtitleText;
        this.secondaryButton = secondaryButton;
    }

}
