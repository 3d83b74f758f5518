package app.event3;

import android.view.ViewGroup;

import com.drasavio.android.R;

import app.outline.BaseViewHolder;
import app.space2.HomeListAdapter;

/**
 * List row or pager page that inflates campaign_banner_fragment and keeps the adapter, so its click listeners can reach
 * it.
 */
public final class SpaceViewHolder extends BaseViewHolder {
    public final HomeListAdapter listener;

    public SpaceViewHolder(HomeListAdapter homeListAdapter, ViewGroup viewGroup) {
        super(viewGroup, R.layout.campaign_banner_fragment);
        this.listener = homeListAdapter;
    }
}
