package app.post2;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;
import app.tiers.TierSelectionAdapter;

/**
 * View holder for a tier selection row, keeping its adapter and parent.
 */
public final class DataRowViewHolder extends BaseViewHolder {

    public final TierSelectionAdapter item;
    public final ViewGroup parent;

    public DataRowViewHolder(TierSelectionAdapter item, ViewGroup parent) {
        super(parent, 2131559275);
        this.item = item;
        this.parent = parent;
    }
}
