/*
 * View holder built over the given parent with a fixed layout resource through BaseViewHolder,
 * holding the MixedItemAdapter passed in.
 */
package app.space;

import android.view.ViewGroup;

import app.feed.MixedItemAdapter;
import app.outline.BaseViewHolder;

public final class ChannelPanelViewHolder extends BaseViewHolder {
    public final MixedItemAdapter binder;

    public ChannelPanelViewHolder(MixedItemAdapter mixedItemAdapter, ViewGroup viewGroup) {
        super(viewGroup, 2131559111);
        this.binder = mixedItemAdapter;
    }
}
