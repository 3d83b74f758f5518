/*
 * View holder for a country row that passes the parent and a fixed layout id to BaseViewHolder and
 * keeps the creating MultiTypeAdapter.
 */
package app.event.editor;

import android.view.ViewGroup;

import app.adapters.MultiTypeAdapter;
import app.outline.BaseViewHolder;

public final class CountryItemViewHolder extends BaseViewHolder {
    public final MultiTypeAdapter adapter;

    public CountryItemViewHolder(MultiTypeAdapter multiTypeAdapter, ViewGroup viewGroup) {
        super(viewGroup, 2131559630);
        this.adapter = multiTypeAdapter;
    }
}
