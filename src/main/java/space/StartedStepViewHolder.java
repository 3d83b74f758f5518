/*
 * View holder that passes its parent and a fixed layout resource id to BaseViewHolder, and keeps
 * the MultiTypeAdapter it is given.
 */
package space;

import android.view.ViewGroup;

import app.adapters.MultiTypeAdapter;

import app.outline.BaseViewHolder;

public final class StartedStepViewHolder extends BaseViewHolder {
    public final MultiTypeAdapter adapter;

    public StartedStepViewHolder(MultiTypeAdapter multiTypeAdapter, ViewGroup viewGroup) {
        super(viewGroup, 2131559264);
        this.adapter = multiTypeAdapter;
    }
}
