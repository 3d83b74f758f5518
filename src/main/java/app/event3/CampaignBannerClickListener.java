/*
 * Routes a click on a home campaign banner back to the adapter: kind 0 hands the banner model to
 * the adapter's more-click callback, and any other kind hands it to the item-click callback.
 */
package app.event3;

import android.view.View;

import com.drasavio.android.model.CampaignBannerDisplayModel;

import app.space2.HomeListAdapter;

public final class CampaignBannerClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeListAdapter listener;
    public final CampaignBannerDisplayModel model;

    public CampaignBannerClickListener(HomeListAdapter homeListAdapter, CampaignBannerDisplayModel campaignBannerDisplayModel, int i) {
        this.kind = i;
        this.listener = homeListAdapter;
        this.model = campaignBannerDisplayModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind is fixed at construction, so one class serves both the more button and the banner
        // body.
        switch (this.kind) {
            case 0:
                this.listener.getOnMoreClick().invoke(this.model);
                break;
            default:
                this.listener.getOnItemClick().invoke(this.model);
                break;
        }
    }
}
