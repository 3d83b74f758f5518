/*
 * View holder for HomeListAdapter rows, built on a fixed layout id and holding the adapter as
 * owner.
 */
package app.space2;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

public final class ChannelViewHolder extends BaseViewHolder {
    public final HomeListAdapter owner;

    public ChannelViewHolder(final HomeListAdapter homeListAdapter, ViewGroup viewGroup) {
        super(viewGroup, 2131559145);
        this.owner = homeListAdapter;
    }
}
