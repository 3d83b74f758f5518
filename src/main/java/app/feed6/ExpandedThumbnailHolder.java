/*
 * View holder for a photo item inflated from item_photo_view_child and tied to the PostListAdapter
 * passed in. Its public fields for touch start, scale limits and the drag and lock flags are not
 * set in this class.
 */
package app.feed6;

import android.view.ViewGroup;

import com.drasavio.android.R;

import app.outline.BaseViewHolder;
import app.feed3.PostListAdapter;

public final class ExpandedThumbnailHolder extends BaseViewHolder {
    public final PostListAdapter state;

    public ExpandedThumbnailHolder(PostListAdapter listState, ViewGroup parent) {
        // Uses item_photo_view_child in place of the compact layout.
        super(parent, R.layout.item_photo_view_child);
        this.state = listState;
    }

    public float startX, startY;
    public float scale;
    public float minScale;
    public boolean dragging;
    public float maxScale;
    public boolean locked;
}
