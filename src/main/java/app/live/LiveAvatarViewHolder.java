/*
 * Row holder that looks up its title text, status avatar and channel name views once, at
 * construction, so binding a row reuses these references instead of searching the view tree again.
 */
package app.live;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;

public final class LiveAvatarViewHolder extends RecyclerView.ViewHolder {
    
    public final ChannelNameCommonView channelNameView;
    
    public final TeviStatusAvatarViewV2 avatarView;
    
    public final TextView titleView;
    
    public LiveAvatarViewHolder(View view) {
        super(view);
        // findViewById returns null for an ID missing from the inflated layout, so any of these
        // fields may be null for such a layout.
        this.titleView = view.findViewById(2131365337);
        this.avatarView = view.findViewById(2131363318);
        this.channelNameView = view.findViewById(2131362498);
    }
}
