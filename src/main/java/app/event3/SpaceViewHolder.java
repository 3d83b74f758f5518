package app.event3;

import android.view.ViewGroup;

import com.drasavio.android.R;

import app.outline.BaseViewHolder;
import app.space2.HomeListAdapter;

/**
 * List row that inflates item_space_name and keeps the adapter, so its click listeners can reach
 * it.
 */
public final class SpaceViewHolder extends BaseViewHolder {
    public final HomeListAdapter listener;

    public SpaceViewHolder(HomeListAdapter homeListAdapter, ViewGroup viewGroup) {
        super(viewGroup, R.layout.item_space_name);
        this.listener = homeListAdapter;
    }
}
