/*
 * Row holder that inflates one fixed layout resource through BaseViewHolder and keeps the adapter
 * it was created for.
 */
package app.country;

import android.view.ViewGroup;

import app.adapters.MultiTypeAdapter;
import app.outline.BaseViewHolder;

public final class CountryListHolder extends BaseViewHolder {

    public final MultiTypeAdapter adapter;

    public CountryListHolder(MultiTypeAdapter adapter, ViewGroup parent) {
        super(parent, 2131559629);
        this.adapter = adapter;
    }
}
