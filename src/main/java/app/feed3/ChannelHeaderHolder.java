/*
 * A view holder for an ItemListAdapter row. It inflates a fixed layout resource into the parent
 * and keeps both references.
 */
package app.feed3;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

public final class ChannelHeaderHolder extends BaseViewHolder {
   public final ItemListAdapter adapter;
   public final ViewGroup parent;

   public ChannelHeaderHolder(ItemListAdapter adapter, ViewGroup parent) {
      super(parent, 2131559102);
      this.adapter = adapter;
      this.parent = parent;
   }
}
