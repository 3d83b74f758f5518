/*
 * A view holder for a PostListAdapter row. It inflates a fixed layout resource into the parent and
 * keeps the adapter and the parent.
 */
package app.feed3;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

public final class SpaceItemHolder extends BaseViewHolder {
   public final PostListAdapter adapter;
   public final ViewGroup parent;

   public SpaceItemHolder(PostListAdapter adapter, ViewGroup parent) {
      super(parent, 2131559105);
      this.adapter = adapter;
      this.parent = parent;
   }
}
