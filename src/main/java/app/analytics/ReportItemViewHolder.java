/*
 * View holder that passes the parent and layout id to BaseViewHolder and adds nothing else.
 */
package app.analytics;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

public final class ReportItemViewHolder extends BaseViewHolder {
    public ReportItemViewHolder(ViewGroup viewGroup, int layoutId) {
        super(viewGroup, layoutId);
    }
}
