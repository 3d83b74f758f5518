package app.live;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;

/**
 * Welcome row outside the live list: the joining user's name beside a fixed icon.
 */
public final class DisclaimerHolder extends RecyclerView.ViewHolder {
    public final ChannelNameCommonView channelNameView;
    public final ImageView iconView;

    public DisclaimerHolder(View view) {
        super(view);
        this.iconView = view.findViewById(2131363318);
        this.channelNameView = view.findViewById(2131362498);
    }
}
