package app.contest;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

/**
 * View holder for the placeholder row of MultiTypeItemAdapter, on the candidate-in-detail layout as
 * ContestOptionViewHolder; it keeps only a reference to its adapter.
 */
public final class PlaceholderViewHolder extends BaseViewHolder {
    public final MultiTypeItemAdapter adapter;

    public PlaceholderViewHolder(MultiTypeItemAdapter $parent, ViewGroup parent) {
        super(parent, 2131558504);
        this.adapter = $parent;
    }
}
