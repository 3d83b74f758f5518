/*
 * View holder that passes its parent and layout id straight to BaseViewHolder.
 */
package app.space;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

public final class CardViewHolder extends BaseViewHolder {
    public CardViewHolder(ViewGroup viewGroup, int i10) {
        super(viewGroup, i10);
    }
}
