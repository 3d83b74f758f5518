/*
 * View holder that inflates its own fixed layout resource into the parent and keeps the
 * MixedListAdapter it was created with.
 */
package app.cashout.ui;

import android.view.ViewGroup;

import app.contest.viewer.MixedListAdapter;
import app.outline.BaseViewHolder;

public final class PppSummaryViewHolder extends BaseViewHolder {
    public final MixedListAdapter item;

    public PppSummaryViewHolder(MixedListAdapter item, ViewGroup parent) {
        super(parent, 2131559650);
        this.item = item;
    }
}
