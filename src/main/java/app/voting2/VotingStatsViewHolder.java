package app.voting2;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;
import com.drasavio.android.R;

/**
 * Row holder of MultiViewAdapter's voting stats mode, written from the adapter: inflates the
 * viewer vote row and keeps the adapter that created it.
 */
public final class VotingStatsViewHolder extends BaseViewHolder {

    public final MultiViewAdapter adapter;

    public VotingStatsViewHolder(MultiViewAdapter adapter, ViewGroup parent) {
        super(parent, R.layout.voting_viewholder_item_viewer_vote);
        this.adapter = adapter;
    }
}
