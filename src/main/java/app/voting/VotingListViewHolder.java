/*
 * View holder that hands its parent group and a fixed id to BaseViewHolder and keeps the
 * RatingPrizeAdapter it was given.
 */
package app.voting;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

public final class VotingListViewHolder extends BaseViewHolder {
    public final RatingPrizeAdapter adapter;

    public VotingListViewHolder(RatingPrizeAdapter ratingPrizeAdapter, ViewGroup viewGroup) {
        super(viewGroup, 2131559669);
        this.adapter = ratingPrizeAdapter;
    }
}
