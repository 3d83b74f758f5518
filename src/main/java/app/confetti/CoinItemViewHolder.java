/*
 * View holder for a coin item that inflates a fixed layout into the given parent through
 * BaseViewHolder and keeps references to the adapter and the parent.
 */
package app.confetti;

import android.view.ViewGroup;

import app.contest.viewer.MixedListAdapter;
import app.outline.BaseViewHolder;

public final class CoinItemViewHolder extends BaseViewHolder {
    public final MixedListAdapter adapter;
    public final ViewGroup parent;

    public CoinItemViewHolder(MixedListAdapter adapter, ViewGroup parent) {
        super(parent, 2131559163);
        this.adapter = adapter;
        this.parent = parent;
    }
}
