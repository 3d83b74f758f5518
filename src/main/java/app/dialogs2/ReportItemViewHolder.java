package app.dialogs2;

import android.view.ViewGroup;

import com.drasavio.android.R;

import app.outline.BaseViewHolder;

/**
 * Row holder for one report reason, using the item_report_post_content layout.
 */
public final class ReportItemViewHolder extends BaseViewHolder {
    public final ReportReasonAdapter adapter;

    public ReportItemViewHolder(ReportReasonAdapter adapter, ViewGroup viewGroup) {
        super(viewGroup, R.layout.item_report_post_content);
        this.adapter = adapter;
    }
}
