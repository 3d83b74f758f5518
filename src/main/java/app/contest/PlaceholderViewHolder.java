package app.contest;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

/**
 * View holder for the placeholder row; it keeps only a reference to its adapter.
 */
public final class PlaceholderViewHolder extends BaseViewHolder {
    public final ContestPlaceholderAdapter adapter;

    public PlaceholderViewHolder(ContestPlaceholderAdapter $parent, ViewGroup parent) {
        super(parent, 2131558504);
        this.adapter = $parent;
    }
}
