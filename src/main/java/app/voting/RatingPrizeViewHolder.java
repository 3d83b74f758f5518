/*
 * View holder that hands its parent group and a fixed id to BaseViewHolder and keeps the
 * VotingListAdapter it was given.
 */
package app.voting;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

public final class RatingPrizeViewHolder extends BaseViewHolder {
    public final VotingListAdapter owner;

    public RatingPrizeViewHolder(VotingListAdapter votingListAdapter, ViewGroup viewGroup) {
        super(viewGroup, 2131559676);
        this.owner = votingListAdapter;
    }
}
