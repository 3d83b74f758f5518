/*
 * A view holder that inflates the range item layout into parent and keeps the ThumbnailAdapter it
 * is given as listener.
 */
package app.videoeditor;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

import com.drasavio.android.R;

public final class TrimRangeHolder extends BaseViewHolder {
    public final ThumbnailAdapter listener;

    public TrimRangeHolder(ThumbnailAdapter listener, ViewGroup parent) {
        super(parent, R.layout.item_video_editor_range);
        this.listener = listener;
    }
}
