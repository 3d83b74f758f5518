/*
 * Holder with no bind logic of its own. It passes its own fixed int to BaseViewHolder and keeps a
 * reference to its MultiTypeAdapter2.
 */
package app.luckynumber.game;

import android.view.ViewGroup;

import app.adapter.MultiTypeAdapter2;
import app.outline.BaseViewHolder;

public final class ResultSectionViewHolder extends BaseViewHolder {
    public final MultiTypeAdapter2 adapter;

    public ResultSectionViewHolder(MultiTypeAdapter2 multiTypeAdapter2, ViewGroup viewGroup) {
        super(viewGroup, 2131559313);
        this.adapter = multiTypeAdapter2;
    }
}
