/*
 * Binds nothing itself. BaseViewHolder inflates the layout into the parent, and this class only
 * keeps the MultiViewTypeAdapter it belongs to in $adapter.
 */
package app.share;

import android.view.ViewGroup;

import app.chat2.MultiViewTypeAdapter;

import app.outline.BaseViewHolder;

import com.drasavio.android.R;

/**
 * View holder for the share list, inflated from item_space_following_share.
 */
public final class ShareViewHolder extends BaseViewHolder {
    public final MultiViewTypeAdapter $adapter;

    public ShareViewHolder(MultiViewTypeAdapter multiViewTypeAdapter, ViewGroup parent) {
        super(parent, R.layout.item_space_following_share);
        this.$adapter = multiViewTypeAdapter;
    }
}
