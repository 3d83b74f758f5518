/*
 * View holder that always passes one fixed layout id to BaseViewHolder and keeps the given
 * MixedListAdapter.
 */
package app.campaign;

import android.view.ViewGroup;

import app.contest.viewer.MixedListAdapter;
import app.outline.BaseViewHolder;

public final class CampaignViewHolder extends BaseViewHolder {
   public final MixedListAdapter adapter;

   public CampaignViewHolder(MixedListAdapter adapter, ViewGroup parent) {
      super(parent, 2131559624);
      this.adapter = adapter;
   }
}
