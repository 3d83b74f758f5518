/*
 * Holds one row of the selection-style list, inflated from its own layout, with the adapter that
 * binds it.
 */
package popup.option;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

public final class ListItemViewHolder extends BaseViewHolder {
    public final OptionAdapter adapter;

    public ListItemViewHolder(OptionAdapter adapter, ViewGroup viewGroup) {
        super(viewGroup, 2131559414);
        this.adapter = adapter;
    }
}
