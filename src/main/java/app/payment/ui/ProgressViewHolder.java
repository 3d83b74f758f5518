/*
 * Builds a row by passing the parent and a fixed layout id to the BaseViewHolder constructor, and
 * keeps references to the adapter and parent. It attaches no click listener of its own.
 */
package app.payment.ui;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;
import app.payout.adapter.MultiTypeListAdapter;

/* Holder for progress items in RecyclerView. */
public final class ProgressViewHolder extends BaseViewHolder {
   public final MultiTypeListAdapter adapterListener;
   public final ViewGroup parent;

   public ProgressViewHolder(MultiTypeListAdapter adapterListener, ViewGroup parent) {
      super(parent, 2131559211);
      this.adapterListener = adapterListener;
      this.parent = parent;
   }
}
