/*
 * Pager view holder that inflates its page layout through BaseViewHolder and stores the
 * MixedItemAdapter it was given; nothing else is set up here.
 */
package app.feed6;

import android.view.ViewGroup;

import app.feed.MixedItemAdapter;
import app.outline.BaseViewHolder;

import com.drasavio.android.R;

/**
 * View holder for one photo page, inflated from item_photo_view_child.
 */
public final class PostPhotoViewHolder extends BaseViewHolder {
    public final MixedItemAdapter presenter;

    public PostPhotoViewHolder(MixedItemAdapter mixedItemAdapter, ViewGroup viewGroup) {
        super(viewGroup, R.layout.item_photo_view_child);
        this.presenter = mixedItemAdapter;
    }
}
