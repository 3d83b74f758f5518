package app.analytics;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;
import app.report.ReportPagingAdapter;

/**
 * Row holder for report details. It keeps the paging adapter it belongs to.
 */
public final class ReportDetailViewHolder extends BaseViewHolder {
    public final ReportPagingAdapter adapter;

    public ReportDetailViewHolder(ReportPagingAdapter reportPagingAdapter, ViewGroup viewGroup) {
        // Resource id of the inflated row layout.
        super(viewGroup, 2131559070);
        this.adapter = reportPagingAdapter;
    }
}
