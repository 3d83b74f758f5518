/*
 * A view holder whose base class inflates a fixed layout into the given parent, keeping the owning
 * CollectionsAdapter so bind code can reach it.
 */
package app.collections2;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

public final class GridPostViewHolder extends BaseViewHolder {
    public final CollectionsAdapter adapter;

    public GridPostViewHolder(final CollectionsAdapter adapter, final ViewGroup viewGroup) {
        super(viewGroup, 2131559092);
        this.adapter = adapter;
    }
}
