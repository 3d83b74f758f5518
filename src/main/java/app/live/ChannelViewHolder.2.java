package app.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;

/**
 * Looks up its three views once when the holder is created so binding does not search the view
 * tree again.
 */
public final class ChannelViewHolder extends RecyclerView.ViewHolder {
   public final ImageView icon;
   public final ChannelNameCommonView channelName;
   public final TextView title;

   public ChannelViewHolder(View view) {
      super(view);
      this.title = (TextView)view.findViewById(2131365337);
      this.icon = (ImageView)view.findViewById(2131363318);
      this.channelName = (ChannelNameCommonView)view.findViewById(2131362498);
   }
}
