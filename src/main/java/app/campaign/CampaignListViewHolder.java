/*
 * Plain view holder, where the caller picks the layout id passed to BaseViewHolder.
 */
package app.campaign;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

public final class CampaignListViewHolder extends BaseViewHolder {
   public CampaignListViewHolder(ViewGroup parent, int layoutId) {
      super(parent, layoutId);
   }
}
