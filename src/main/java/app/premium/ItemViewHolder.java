/*
 * Creates a view holder through BaseViewHolder with the parent group and a fixed layout id, and
 * keeps the MultiTypeAdapter passed in.
 */
package app.premium;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;
import app.adapters.MultiTypeAdapter;

public final class ItemViewHolder extends BaseViewHolder {
    public final MultiTypeAdapter itemListener;

    public ItemViewHolder(MultiTypeAdapter itemListener, ViewGroup viewGroup) {
        super(viewGroup, 2131559243);
        this.itemListener = itemListener;
    }
}
