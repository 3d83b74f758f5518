package app.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.drasavio.android.R;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;

/**
 * Holds the thumbnail, icon, title and channel name views of one channel row, looked up once at
 * construction.
 */
public final class ChannelViewHolder extends ViewHolder {
    public final ChannelNameCommonView channelName;
    public final ImageView thumbnail;
    public final ImageView icon;
    public final TextView title;

    public ChannelViewHolder(View view) {
        super(view);
        this.thumbnail = view.findViewById(R.id.thumbnail);
        this.channelName = view.findViewById(R.id.channel_name);
        this.title = view.findViewById(2131365337);
        this.icon = view.findViewById(2131363318);
    }
}
