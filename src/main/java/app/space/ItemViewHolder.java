/*
 * View holder that inflates a fixed layout into the given parent and keeps the MixedContentAdapter
 * it was given.
 */
package app.space;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;
import app.dialogs2.MixedContentAdapter;

public final class ItemViewHolder extends BaseViewHolder {
    public final MixedContentAdapter adapter;

    public ItemViewHolder(MixedContentAdapter mixedContentAdapter, ViewGroup viewGroup) {
        super(viewGroup, 2131559098);
        this.adapter = mixedContentAdapter;
    }
}
