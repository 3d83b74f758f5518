/*
 * A row holder that inflates item_viewer_collection through BaseViewHolder and keeps a reference
 * to the MixedItemAdapter that created it.
 */
package app.feed;

import android.view.ViewGroup;

import com.drasavio.android.R;

import app.outline.BaseViewHolder;

/**
 * Holder for the collection button row, inflated from item_viewer_collection.
 */
public final class BannerViewHolder extends BaseViewHolder {
    public final MixedItemAdapter adapter;

    public BannerViewHolder(MixedItemAdapter mixedItemAdapter, ViewGroup viewGroup) {
        super(viewGroup, R.layout.item_viewer_collection);
        this.adapter = mixedItemAdapter;
    }
}
