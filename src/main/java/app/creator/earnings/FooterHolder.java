/*
 * Footer row holder: the superclass gets the parent and a fixed id, and the adapter that created
 * the row is kept in source.
 */
package app.creator.earnings;

import android.view.ViewGroup;

import app.feed.MixedItemAdapter;
import app.outline.BaseViewHolder;

public final class FooterHolder extends BaseViewHolder {
    public final MixedItemAdapter source;

    public FooterHolder(MixedItemAdapter source,
                        ViewGroup rowParent) {
        // super init
        super(rowParent, 2131559161);
        this.source = source;
    }
}
