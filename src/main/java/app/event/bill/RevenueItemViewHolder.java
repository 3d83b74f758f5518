/*
 * Holds one list row: it inflates a fixed layout resource into the given parent and keeps a
 * reference to the adapter the row belongs to.
 */
package app.event.bill;

import android.view.ViewGroup;

import app.adapter.MultiTypeAdapter2;
import app.outline.BaseViewHolder;

public final class RevenueItemViewHolder extends BaseViewHolder {

    public final MultiTypeAdapter2 adapter;

    public RevenueItemViewHolder(MultiTypeAdapter2 multiTypeAdapter2, ViewGroup viewGroup) {
        super(viewGroup, 2131559109);
        this.adapter = multiTypeAdapter2;
    }
}
