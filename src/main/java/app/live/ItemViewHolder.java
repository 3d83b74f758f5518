/*
 * Adds nothing to BaseViewHolder; it passes the parent group and the int straight to the
 * superclass.
 */
package app.live;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

public final class ItemViewHolder extends BaseViewHolder {
    public ItemViewHolder(ViewGroup viewGroup, int i11) {
        super(viewGroup, i11);
    }
}
