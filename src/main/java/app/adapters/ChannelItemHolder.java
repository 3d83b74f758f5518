/*
 * Row view holder that inflates a fixed layout into the parent through the base holder and keeps
 * the owning adapter.
 */
package app.adapters;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

public final class ChannelItemHolder extends BaseViewHolder {
    public final MultiTypeAdapter panel;

    public ChannelItemHolder(MultiTypeAdapter multiTypeAdapter, ViewGroup viewGroup) {
        super(viewGroup, 2131559073);
        this.panel = multiTypeAdapter;
    }
}
