/*
 * View holder for simple space rows. BaseViewHolder inflates the given layout for the parent, and
 * this class keeps the adapter and the parent.
 */
package app.space2;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

public final class SpaceSimpleViewHolder extends BaseViewHolder {
    public final SpaceAdapter adapter;

    public final ViewGroup parent;

    public SpaceSimpleViewHolder(SpaceAdapter adapter, ViewGroup parent) {
        super(parent, 2131559141);
        this.adapter = adapter;
        this.parent = parent;
    }
}
