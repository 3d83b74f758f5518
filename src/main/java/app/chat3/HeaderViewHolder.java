/*
 * A holder with no behavior of its own; it only passes its parent and layout id to BaseViewHolder.
 */
package app.chat3;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

public final class HeaderViewHolder extends BaseViewHolder {
    public HeaderViewHolder(ViewGroup parent, int layoutRes) {
        super(parent, layoutRes);
    }

}
