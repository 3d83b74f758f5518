/*
 * Hands the parent ViewGroup and the item_management_collection layout id to BaseViewHolder's
 * constructor, then keeps the given SocialLoaderAdapter in a final field for the holder.
 */
package app.feed2;

import app.outline.BaseViewHolder;

import app.social.SocialLoaderAdapter;

import android.view.ViewGroup;

import com.drasavio.android.R;

/**
 * Holds the item_management_collection view and a reference to its adapter.
 */
public final class FeedItemViewHolder extends BaseViewHolder {
    public final SocialLoaderAdapter adapter;

    public FeedItemViewHolder(SocialLoaderAdapter socialLoaderAdapter, ViewGroup viewGroup) {
        super(viewGroup, R.layout.item_management_collection);
        this.adapter = socialLoaderAdapter;
    }
}
