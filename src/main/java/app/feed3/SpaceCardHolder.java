/*
 * A view holder for mini-app cards in MiniAppAdapter. It inflates a fixed layout resource into the
 * parent and keeps the adapter for click wiring.
 */
package app.feed3;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

public final class SpaceCardHolder extends BaseViewHolder {
   public final MiniAppAdapter adapter;
   public final ViewGroup parent;

   public SpaceCardHolder(MiniAppAdapter adapter, ViewGroup parent) {
      super(parent, 2131559104);
      this.adapter = adapter;
      this.parent = parent;
   }
}
