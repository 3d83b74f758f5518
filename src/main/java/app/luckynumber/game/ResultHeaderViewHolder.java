/*
 * Holder with no bind logic of its own. It passes a fixed int to BaseViewHolder and keeps the
 * MultiTypeAdapter2 it belongs to.
 */
package app.luckynumber.game;

import android.view.ViewGroup;

import app.adapter.MultiTypeAdapter2;
import app.outline.BaseViewHolder;

public final class ResultHeaderViewHolder extends BaseViewHolder {
    public final MultiTypeAdapter2 adapter;

    public ResultHeaderViewHolder(MultiTypeAdapter2 multiTypeAdapter2, ViewGroup viewGroup) {
        super(viewGroup, 2131559310);
        this.adapter = multiTypeAdapter2;
    }
}
