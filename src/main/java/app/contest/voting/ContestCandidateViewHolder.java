package app.contest.voting;

import android.view.ViewGroup;

import app.contest.viewer.MixedListAdapter;
import app.outline.BaseViewHolder;

/**
 * View holder for a contest's result rows (the candidates with their share of the stars), built
 * from the result row layout.
 */
public final class ContestCandidateViewHolder extends BaseViewHolder {
    public final MixedListAdapter adapter;

    public ContestCandidateViewHolder(MixedListAdapter mixedListAdapter, ViewGroup viewGroup) {
        // contest_viewholder_item_contest_detail_result
        super(viewGroup, 2131558505);
        this.adapter = mixedListAdapter;
    }
}
