/*
 * Row holder for share images. BaseViewHolder inflates item_share_image into the given parent, and
 * the owning ImageListAdapter is kept in $adapter.
 */
package app.share;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

import com.drasavio.android.R;

public final class ShareContentViewHolder extends BaseViewHolder {
    public final ImageListAdapter $adapter;

    public ShareContentViewHolder(ImageListAdapter imageListAdapter, ViewGroup parent) {
        super(parent, R.layout.item_share_image);
        this.$adapter = imageListAdapter;
    }
}
