/*
 * View holder that passes a fixed layout resource and the parent group to BaseViewHolder and keeps
 * a reference to the owning AnalyticsListAdapter.
 */
package app.share;

import android.view.ViewGroup;

import app.analytics.AnalyticsListAdapter;
import app.outline.BaseViewHolder;

public final class ShareHeaderViewHolder extends BaseViewHolder {
    public final AnalyticsListAdapter parent;

    public ShareHeaderViewHolder(AnalyticsListAdapter analyticsListAdapter, ViewGroup viewGroup) {
        super(viewGroup, 2131559261);
        this.parent = analyticsListAdapter;
    }
}
