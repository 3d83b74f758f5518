/*
 * View holder that passes its parent group and a fixed id to BaseViewHolder and keeps the
 * MultiTypeAdapter it receives.
 */
package app.voting;

import android.view.ViewGroup;

import app.adapter.MultiTypeAdapter;
import app.outline.BaseViewHolder;

public final class VotingItemViewHolder extends BaseViewHolder {
    public final MultiTypeAdapter adapter;

    public VotingItemViewHolder(MultiTypeAdapter multiTypeAdapter, ViewGroup viewGroup) {
        super(viewGroup, 2131559674);
        this.adapter = multiTypeAdapter;
    }
}
