/*
 * Row holder for the report breakdown list that passes its parent and layout id to the base
 * holder.
 */
package earnings;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

public final class EarningDetailViewHolder extends BaseViewHolder {
    public EarningDetailViewHolder(ViewGroup viewGroup, int layoutId) {
        super(viewGroup, layoutId);
    }
}
