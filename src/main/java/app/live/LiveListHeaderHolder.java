/*
 * Header row holder for the live list; it passes the parent and layout ID straight to
 * BaseViewHolder and adds no state.
 */
package app.live;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

public final class LiveListHeaderHolder extends BaseViewHolder {
    
    public LiveListHeaderHolder(ViewGroup viewGroup, int layoutId) {
        super(viewGroup, layoutId);
    }
}
