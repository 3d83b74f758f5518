package app.donation.ui;

import android.view.ViewGroup;

import com.drasavio.android.R;

import app.adapter.MultiTypeAdapter;

import app.outline.BaseViewHolder;

/**
 * View holder inflated from item_feed_media3 into the given parent.
 */
public final class DonationMetadataHolder extends BaseViewHolder {
    public final MultiTypeAdapter adapter;
    public final ViewGroup container;

    public DonationMetadataHolder(MultiTypeAdapter multiTypeAdapter, ViewGroup viewGroup) {
        super(viewGroup, R.layout.item_feed_media3);
        this.adapter = multiTypeAdapter;
        this.container = viewGroup;
    }
}
