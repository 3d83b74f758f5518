package app.contest.supporters;

import android.view.ViewGroup;

import com.drasavio.android.R;

import app.outline.BaseViewHolder;
import app.outline.PagingAdapter;

/**
 * Row of a contest's supporter list, inflated from contest_viewholder_item_supporter; the adapter
 * tells the row whether it is the last one (its divider is hidden then).
 */
public final class ContestSupporterViewHolder extends BaseViewHolder {
    public final PagingAdapter adapter;

    public ContestSupporterViewHolder(PagingAdapter adapter, ViewGroup parent) {
        super(parent, R.layout.contest_viewholder_item_supporter);
        this.adapter = adapter;
    }
}
