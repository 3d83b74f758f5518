/*
 * View holder for a photo item inflated from item_photo_view_nsfw and tied to the PostListAdapter
 * passed in. Its public touch-start, scale and drag fields are not set in this class.
 */
package app.feed6;

import android.view.ViewGroup;

import com.drasavio.android.R;

import app.outline.BaseViewHolder;
import app.feed3.PostListAdapter;

public final class ThumbnailHolder extends BaseViewHolder {
    public final PostListAdapter state;

    public ThumbnailHolder(PostListAdapter listState, ViewGroup parent) {
        // Inflates item_photo_view_nsfw into the parent.
        super(parent, R.layout.item_photo_view_nsfw);
        this.state = listState;
    }

    public float startX, startY;
    public float scale;
    public float minScale;
    public boolean dragging;
}
