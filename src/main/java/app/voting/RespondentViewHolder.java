/*
 * View holder that hands its parent group and a fixed id to BaseViewHolder and keeps the
 * MixedListAdapter it was given.
 */
package app.voting;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

public final class RespondentViewHolder extends BaseViewHolder {
    public final MixedListAdapter adapter;

    public RespondentViewHolder(MixedListAdapter mixedListAdapter, ViewGroup viewGroup) {
        super(viewGroup, 2131559673);
        this.adapter = mixedListAdapter;
    }
}
