/*
 * Row holder for the activity feed; it inflates a fixed layout resource into parent and keeps its
 * adapter.
 */
package app.feed;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

public final class EventViewHolder extends BaseViewHolder {
   public final ActivityFeedAdapter adapter;

   public EventViewHolder(ActivityFeedAdapter adapter, ViewGroup parent) {
      super(parent, 2131559108);
      this.adapter = adapter;
   }
}
