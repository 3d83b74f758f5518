package app.adapters;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

/**
 * Holder for an image row of MultiTypeAdapter's type 7 list, inflated from layout 2131559117
 * (item_feed_image_picked); keeps its adapter for click handling.
 */
public final class ImagePostViewHolder extends BaseViewHolder {
    public final MultiTypeAdapter adapter;

    public ImagePostViewHolder(MultiTypeAdapter multiTypeAdapter, ViewGroup viewGroup) {
        super(viewGroup, 2131559117);
        this.adapter = multiTypeAdapter;
    }
}
