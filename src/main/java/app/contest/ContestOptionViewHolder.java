package app.contest;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

/**
 * Row of a contest option in MultiTypeItemAdapter's viewType 0, inflated from the candidate-in-detail
 * layout and keeping the adapter that made it.
 */
public final class ContestOptionViewHolder extends BaseViewHolder {
    public final MultiTypeItemAdapter parent;

    public ContestOptionViewHolder(MultiTypeItemAdapter adapter, ViewGroup viewGroup) {
        super(viewGroup, 2131558504);
        this.parent = adapter;
    }
}
