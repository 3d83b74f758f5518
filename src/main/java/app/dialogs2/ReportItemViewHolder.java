package app.dialogs2;

import android.view.ViewGroup;

import com.drasavio.android.R;

import app.outline.BaseViewHolder;

/**
 * Row holder for one report reason, using the report_reason_item layout.
 */
public final class ReportItemViewHolder extends BaseViewHolder {
    public final ReportReasonAdapter adapter;

    public ReportItemViewHolder(ReportReasonAdapter adapter, ViewGroup viewGroup) {
        super(viewGroup, R.layout.report_reason_item);
        this.adapter = adapter;
    }
}
