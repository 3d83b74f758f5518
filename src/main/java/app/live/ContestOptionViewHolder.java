package app.live;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;

/**
 * Chat row outside the live list: sender name, status avatar and message text, looked up once.
 */
public final class ContestOptionViewHolder extends RecyclerView.ViewHolder {
    public final ChannelNameCommonView channelName;
    public final TeviStatusAvatarViewV2 avatar;
    public final TextView title;

    public ContestOptionViewHolder(View view) {
        super(view);
        this.title = view.findViewById(2131365337);
        this.avatar = view.findViewById(2131363318);
        this.channelName = view.findViewById(2131362498);
    }
}
