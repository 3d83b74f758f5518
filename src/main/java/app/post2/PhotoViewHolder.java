/*
 * View holder for the photo cells of a type 0 EditPostMultiAdapter. It inflates its layout and
 * keeps the adapter for click wiring.
 */
package app.post2;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

public final class PhotoViewHolder extends BaseViewHolder {
    public final EditPostMultiAdapter adapter;

    public PhotoViewHolder(EditPostMultiAdapter editPostMultiAdapter, ViewGroup viewGroup) {
        super(viewGroup, 2131559117);
        this.adapter = editPostMultiAdapter;
    }
}
