/*
 * Passes the parent view group and layout resource straight to BaseViewHolder, adding no
 * behaviour.
 */
package app.live;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

public final class GroupViewHolder extends BaseViewHolder {
    public GroupViewHolder(ViewGroup viewGroup, int layoutRes) {
        super(viewGroup, layoutRes);
    }
}
