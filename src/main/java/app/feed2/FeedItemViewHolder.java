package app.feed2;

import app.outline.BaseViewHolder;

import app.social.SocialLoaderAdapter;

import android.view.ViewGroup;

import com.drasavio.android.R;

/**
 * Holds the item_feed2 view and a reference to its adapter.
 */
public final class FeedItemViewHolder extends BaseViewHolder {
    public final SocialLoaderAdapter adapter;

    public FeedItemViewHolder(SocialLoaderAdapter socialLoaderAdapter, ViewGroup viewGroup) {
        super(viewGroup, R.layout.item_feed2);
        this.adapter = socialLoaderAdapter;
    }
}
