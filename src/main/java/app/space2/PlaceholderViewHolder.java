/*
 * View holder with no state of its own; the caller chooses the layout id passed to BaseViewHolder.
 */
package app.space2;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

public final class PlaceholderViewHolder extends BaseViewHolder {
    public PlaceholderViewHolder(ViewGroup viewGroup, int n) {
        super(viewGroup, n);
    }
}
