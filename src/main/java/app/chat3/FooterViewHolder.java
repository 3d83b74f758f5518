/*
 * A plain holder with no behavior; it only passes its parent and layout id to BaseViewHolder.
 */
package app.chat3;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

public final class FooterViewHolder extends BaseViewHolder {
    public FooterViewHolder(ViewGroup parent, int layoutRes) {
        super(parent, layoutRes);
    }
}
