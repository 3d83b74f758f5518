/*
 * View holder for a MultiTypeAdapter row; it passes a fixed layout id to BaseViewHolder and keeps
 * the adapter as owner.
 */
package app.space2;

import android.view.ViewGroup;

import app.adapters.MultiTypeAdapter;
import app.outline.BaseViewHolder;

public final class SpaceViewHolder extends BaseViewHolder {
    public final MultiTypeAdapter owner;

    public SpaceViewHolder(MultiTypeAdapter multiTypeAdapter, ViewGroup viewGroup) {
        super(viewGroup, 2131559144);
        this.owner = multiTypeAdapter;
    }
}
