/*
 * A view holder that inflates a fixed layout into the given parent through BaseViewHolder and
 * keeps the list adapter it was given.
 */
package app.luckynumber.game;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

public final class AdapterViewHolder extends BaseViewHolder {
    public final MultiTypeListAdapter adapter;

    public AdapterViewHolder(MultiTypeListAdapter multiTypeListAdapter, ViewGroup viewGroup) {
        super(viewGroup, 2131559311);
        this.adapter = multiTypeListAdapter;
    }
}
