/*
 * A view holder for a MultiViewTypeAdapter row. It inflates a fixed layout resource into the
 * parent and keeps the adapter and the parent.
 */
package app.feed3;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

import app.chat2.MultiViewTypeAdapter;

public final class ChannelFooterHolder extends BaseViewHolder {
   public final MultiViewTypeAdapter adapter;
   public final ViewGroup parent;

   public ChannelFooterHolder(MultiViewTypeAdapter adapter, ViewGroup parent) {
      super(parent, 2131559103);
      this.adapter = adapter;
      this.parent = parent;
   }
}
