/*
 * Holds one icon-style option row, inflated from its own layout, with the adapter that binds it.
 */
package popup.option;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

public final class OptionViewHolder extends BaseViewHolder {
    public final OptionAdapter adapter;

    public OptionViewHolder(OptionAdapter adapter, ViewGroup viewGroup) {
        super(viewGroup, 2131559413);
        this.adapter = adapter;
    }
}
