/*
 * Holds a list row inflated from a fixed layout resource under the given parent, and keeps
 * references to the adapter and parent it was created with.
 */
package app.feed4;

import app.adapter.MultiTypeAdapter2;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

public final class ChannelViewHolder extends BaseViewHolder {
    public final MultiTypeAdapter2 adapter;
    public final ViewGroup parent;

    public ChannelViewHolder(MultiTypeAdapter2 adapter, ViewGroup parent) {
        super(parent, 2131559280);
        this.adapter = adapter;
        this.parent = parent;
    }
}
