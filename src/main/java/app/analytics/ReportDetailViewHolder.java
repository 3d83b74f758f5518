package app.analytics;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;
import app.feed.MixedItemAdapter;

/**
 * Row holder for report details. It keeps the adapter it belongs to.
 */
public final class ReportDetailViewHolder extends BaseViewHolder {
    public final MixedItemAdapter adapter;

    public ReportDetailViewHolder(MixedItemAdapter mixedItemAdapter, ViewGroup viewGroup) {
        // Resource id of the inflated row layout.
        super(viewGroup, 2131559070);
        this.adapter = mixedItemAdapter;
    }
}
