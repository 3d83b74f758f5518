/*
 * View holder for a donation list row. It keeps a reference to its adapter and to the parent view
 * group it was inflated into.
 */
package app.donation.ui;

import android.view.ViewGroup;

import com.drasavio.android.R;

import app.adapter.MultiTypeAdapter;

import app.outline.BaseViewHolder;

/**
 * View holder inflated from item_donation_list into the given parent.
 */
public final class DonationMetadataHolder extends BaseViewHolder {
    public final MultiTypeAdapter adapter;
    public final ViewGroup container;

    public DonationMetadataHolder(MultiTypeAdapter multiTypeAdapter, ViewGroup viewGroup) {
        super(viewGroup, R.layout.item_donation_list);
        this.adapter = multiTypeAdapter;
        this.container = viewGroup;
    }
}
