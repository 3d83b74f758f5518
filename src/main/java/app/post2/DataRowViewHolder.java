/*
 * Row holder that inflates a fixed layout into the given parent and keeps both the PickerAdapter
 * and that parent group for later use.
 */
package app.post2;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;
import app.settings.PickerAdapter;

public final class DataRowViewHolder extends BaseViewHolder {

    public final PickerAdapter item;
    public final ViewGroup parent;

    public DataRowViewHolder(PickerAdapter item, ViewGroup parent) {
        super(parent, 2131559275);
        this.item = item;
        this.parent = parent;
    }
}
