package app.feed7;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

/**
 * View holder for a promote item of PromoteBannerAdapter.
 */
public final class PromoteViewHolder extends BaseViewHolder {

    public final PromoteBannerAdapter adapter;

    public PromoteViewHolder(PromoteBannerAdapter adapter, ViewGroup parent) {
        // The layout id picks the promote item view.
        super(parent, 2131559246);
        this.adapter = adapter;
    }
}
