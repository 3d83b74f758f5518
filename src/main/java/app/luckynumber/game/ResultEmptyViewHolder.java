/*
 * The int is passed unchanged to BaseViewHolder, unlike the other result holders, which fix it.
 */
package app.luckynumber.game;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

public final class ResultEmptyViewHolder extends BaseViewHolder {

    public ResultEmptyViewHolder(ViewGroup viewGroup, int i) {
        super(viewGroup, i);
    }
}
