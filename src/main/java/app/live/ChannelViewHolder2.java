/*
 * Holds a recycler row's title text, avatar and channel-name views. Each is looked up by id once,
 * in the constructor, so binding code can reuse the references without searching the view tree
 * again.
 */
package app.live;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;

public final class ChannelViewHolder2 extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TeviStatusAvatarViewV2 avatarView;
    public final ChannelNameCommonView channelNameView;

    public ChannelViewHolder2(View view) {
        super(view);
        this.titleView = view.findViewById(R.id.txtChannelName);
        this.avatarView = view.findViewById(R.id.avatarView);
        this.channelNameView = view.findViewById(R.id.channelNameView);
    }
}
