/*
 * View holder inflated from a fixed layout resource into parent, keeping a reference to the
 * MultiTypeItemAdapter that created it.
 */
package inbox;

import android.view.ViewGroup;

import app.contest.MultiTypeItemAdapter;

import app.outline.BaseViewHolder;

public final class EmptyStateViewHolder extends BaseViewHolder {
    public final MultiTypeItemAdapter adapter;

    public EmptyStateViewHolder(MultiTypeItemAdapter adapter, ViewGroup parent) {
        super(parent, 2131559654);
        this.adapter = adapter;
    }
}
