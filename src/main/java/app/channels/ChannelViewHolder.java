package app.channels;

import android.view.ViewGroup;

import app.chat2.ThreadListAdapter;
import app.outline.BaseViewHolder;

/**
 * A recent-search row of ThreadListAdapter (mode 1), inflated from layout 2131559251
 * (item_search_recent) inside parent.
 */
public final class ChannelViewHolder extends BaseViewHolder {
   public final ThreadListAdapter owner;

   public ChannelViewHolder(ThreadListAdapter owner, ViewGroup parent) {
      super(parent, 2131559251);
      this.owner = owner;
   }
}
