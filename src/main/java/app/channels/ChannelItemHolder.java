/*
 * A view holder for a MultiViewAdapter row. It inflates its layout by a fixed resource id into the
 * parent through BaseViewHolder and keeps references to the adapter and the parent.
 */
package app.channels;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;
import app.voting2.MultiViewAdapter;

public final class ChannelItemHolder extends BaseViewHolder {
   public final MultiViewAdapter adapter;
   public final ViewGroup parent;

   public ChannelItemHolder(MultiViewAdapter adapter, ViewGroup parent) {
      super(parent, 2131559142);
      this.adapter = adapter;
      this.parent = parent;
   }
}
