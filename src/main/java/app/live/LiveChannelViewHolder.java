/*
 * Row holder that caches five child views by resource ID at construction: the title, avatar image,
 * badge image, channel name and subtitle. The title, avatar and channel-name IDs match those in
 * LiveAvatarViewHolder, but here the avatar is read as a plain ImageView.
 */
package app.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;

public final class LiveChannelViewHolder extends RecyclerView.ViewHolder {
    
    public final ChannelNameCommonView channelNameView;
    
    public final ImageView avatarImage;
    
    public final MaterialTextView subtitleView;
    
    public final ImageView badgeImage;
    
    public final TextView titleView;
    
    public LiveChannelViewHolder(View view) {
        super(view);
        this.titleView = view.findViewById(2131365337);
        this.avatarImage = view.findViewById(2131363318);
        // Any ID absent from the layout leaves its field null.
        this.badgeImage = view.findViewById(2131363474);
        this.channelNameView = view.findViewById(2131362498);
        this.subtitleView = view.findViewById(2131366009);
    }
}
