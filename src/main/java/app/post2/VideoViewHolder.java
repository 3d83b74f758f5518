/*
 * View holder for the video cells of a type 0 EditPostMultiAdapter. It inflates its layout and
 * keeps the adapter for click wiring.
 */
package app.post2;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

public final class VideoViewHolder extends BaseViewHolder {
    public final EditPostMultiAdapter adapter;

    public VideoViewHolder(EditPostMultiAdapter editPostMultiAdapter, ViewGroup viewGroup) {
        super(viewGroup, 2131559118);
        this.adapter = editPostMultiAdapter;
    }
}
