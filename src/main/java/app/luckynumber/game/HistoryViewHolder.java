/*
 * A view holder that only passes the parent view and the layout id to BaseViewHolder.
 */
package app.luckynumber.game;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

public final class HistoryViewHolder extends BaseViewHolder {
    public HistoryViewHolder(ViewGroup parentView, int layoutId) {
        super(parentView, layoutId);
    }
}
