/*
 * Plain row holder; the caller picks the layout resource and the base class does the rest.
 */
package app.social;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

public final class EmptyStateHolder extends BaseViewHolder {
    public EmptyStateHolder(ViewGroup viewGroup, int layoutId) {
        super(viewGroup, layoutId);
    }
}
