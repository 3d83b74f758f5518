/*
 * View holder for whatever layout resource id the caller passes, with no extra state.
 */
package app.premium;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

public final class GenericViewHolder extends BaseViewHolder {
    public GenericViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }
}
