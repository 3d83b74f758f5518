/*
 * A holder for the tool list that inflates a fixed layout into the given parent and keeps a
 * reference to the adapter it is passed.
 */
package app.audio;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

public final class RoomCardViewHolder extends BaseViewHolder {
    public final LiveToolsAdapter adapter;

    public RoomCardViewHolder(LiveToolsAdapter adapter, ViewGroup parent) {
        // layout resource id
        super(parent, 2131559627);
        this.adapter = adapter;
    }
}
