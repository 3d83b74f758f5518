/*
 * View holder that hands parent and a fixed layout resource ID to BaseViewHolder and keeps its
 * MultiTypeAdapter2.
 */
package app.adapter;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

public final class PublisherViewHolder extends BaseViewHolder {
    public final MultiTypeAdapter2 adapter;

    public PublisherViewHolder(MultiTypeAdapter2 adapter, ViewGroup parent) {
        super(parent, 2131559386);
        this.adapter = adapter;
    }
}
