/*
 * View holder built on BaseViewHolder with a fixed layout, keeping a reference to the
 * LanguageAdapter that created it.
 */
package app.paging;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

public final class PagingViewHolder extends BaseViewHolder {
    public final LanguageAdapter owner;

    public PagingViewHolder(LanguageAdapter owner, ViewGroup container) {
        super(container, 2131559595);  // R.layout.item_loading
        this.owner = owner;
    }
}
