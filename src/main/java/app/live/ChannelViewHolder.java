package app.live;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.drasavio.android.R;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;

/**
 * Holds the thumbnail and channel name views of one channel row, looked up once at construction.
 */
public final class ChannelViewHolder extends ViewHolder {
    public final ChannelNameCommonView channelName;
    public final ImageView thumbnail;

    public ChannelViewHolder(View view) {
        super(view);
        this.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
        this.channelName = (ChannelNameCommonView) view.findViewById(R.id.channel_name);
    }
}
