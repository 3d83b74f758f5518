/*
 * Item row holder for the live list; it passes the parent and layout ID straight to BaseViewHolder
 * and adds no state.
 */
package app.live;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

public final class LiveListItemHolder extends BaseViewHolder {
    
    public LiveListItemHolder(ViewGroup viewGroup, int layoutId) {
        super(viewGroup, layoutId);
    }
}
