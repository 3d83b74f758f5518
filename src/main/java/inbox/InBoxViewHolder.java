/*
 * Row holder for InBoxAdapter, inflated from a fixed layout into parent; it keeps the adapter so
 * bind-time click handlers can reach its callbacks.
 */
package inbox;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

public final class InBoxViewHolder extends BaseViewHolder {
    public final InBoxAdapter adapter;
    public final ViewGroup parent;

    public InBoxViewHolder(InBoxAdapter adapter, ViewGroup parent) {
        super(parent, 2131559157);
        this.adapter = adapter;
        this.parent = parent;
    }
}
