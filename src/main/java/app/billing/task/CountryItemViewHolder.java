/*
 * Holds one list row, inflated into the given parent from a fixed layout resource, and keeps
 * references to the adapter and parent it was created with.
 */
package app.billing.task;

import android.view.ViewGroup;

import app.feed3.MiniAppAdapter;

import app.outline.BaseViewHolder;

public final class CountryItemViewHolder extends BaseViewHolder {

    public final MiniAppAdapter adapter;

    public final ViewGroup parent;

    public CountryItemViewHolder(MiniAppAdapter miniAppAdapter, ViewGroup viewGroup) {
        super(viewGroup, 2131559211);
        this.adapter = miniAppAdapter;
        this.parent = viewGroup;
    }
}
