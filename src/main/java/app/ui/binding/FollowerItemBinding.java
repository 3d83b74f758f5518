/*
 * Holds final references to a follower row's channel-name view, divider, status avatar and two
 * text views, plus a public follower field and an abstract setFollower() that subclasses
 * implement.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.FollowerModel;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;

public abstract class FollowerItemBinding extends androidx.databinding.n_2 {

    public final ChannelNameCommonView channelName;
    public final TeviDivider divider;
    public final TeviStatusAvatarViewV2 avatarView;
    public final MaterialTextView nameText;
    public final MaterialTextView statusText;

    public FollowerModel follower; 

    /**
     * Views map by position: the first text view becomes nameText and the second statusText. The
     * follower field stays null until it is set.
     */
    public FollowerItemBinding(Object obj, View view, 
            ChannelNameCommonView channelNameCommonView, 
            TeviDivider teviDivider, 
            TeviStatusAvatarViewV2 teviStatusAvatarViewV2, 
            MaterialTextView materialTextView, 
            MaterialTextView materialTextView2) {
        super(0, view, obj);
        this.channelName = channelNameCommonView;
        this.divider = teviDivider;
        this.avatarView = teviStatusAvatarViewV2;
        this.nameText = materialTextView;
        this.statusText = materialTextView2;
    }

    public abstract void setFollower(FollowerModel follower);
}
