/*
 * View holder that passes its parent and a layout resource to BaseViewHolder and keeps the picker
 * adapter.
 */
package app.settings;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

public final class ThemeViewHolder extends BaseViewHolder {
    public final PickerAdapter adapter;

    public ThemeViewHolder(PickerAdapter adapter, ViewGroup parent) {
        super(parent, 2131559072);
        this.adapter = adapter;
    }
}
