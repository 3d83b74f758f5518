/*
 * Adds nothing to BaseViewHolder; it passes the parent group and the int straight to the
 * superclass.
 */
package app.live;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

public final class GroupViewHolder2 extends BaseViewHolder {
    public GroupViewHolder2(ViewGroup viewGroup, int i11) {
        super(viewGroup, i11);
    }
}
