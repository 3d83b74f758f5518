/*
 * View holder for the adapter's header row; it inflates a fixed layout into the parent and keeps
 * the owning adapter.
 */
package app.adapters;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

public final class ChannelHeaderHolder extends BaseViewHolder {
    public final MultiTypeAdapter panel;

    public ChannelHeaderHolder(MultiTypeAdapter multiTypeAdapter, ViewGroup viewGroup) {
        super(viewGroup, 2131559617);
        this.panel = multiTypeAdapter;
    }
}
