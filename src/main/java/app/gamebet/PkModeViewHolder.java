/*
 * Row holder that inflates a fixed layout through the base holder and keeps the parent view group.
 */
package app.gamebet;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

public final class PkModeViewHolder extends BaseViewHolder {
    public final ViewGroup container;

    public PkModeViewHolder(ViewGroup viewGroup) {
        super(viewGroup, 2131559216);
        this.container = viewGroup;
    }
}
