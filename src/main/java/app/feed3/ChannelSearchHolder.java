/*
 * A view holder for a BankListAdapter row. It inflates a fixed layout resource into the parent
 * through BaseViewHolder and keeps the adapter and the parent.
 */
package app.feed3;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

import app.adapter2.BankListAdapter;

public final class ChannelSearchHolder extends BaseViewHolder {
   public final BankListAdapter adapter;
   public final ViewGroup parent;

   public ChannelSearchHolder(BankListAdapter adapter, ViewGroup parent) {
      super(parent, 2131559101);
      this.adapter = adapter;
      this.parent = parent;
   }
}
