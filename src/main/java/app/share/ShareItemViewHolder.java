/*
 * View holder that passes a fixed layout resource and the parent group to BaseViewHolder and keeps
 * its ImageListAdapter.
 */
package app.share;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

public final class ShareItemViewHolder extends BaseViewHolder {
    public final ImageListAdapter adapter;

    public ShareItemViewHolder(ImageListAdapter imageListAdapter, ViewGroup viewGroup) {
        super(viewGroup, 2131559256);
        this.adapter = imageListAdapter;
    }
}
