/*
 * Row holder that inflates a fixed layout resource into the given parent group and keeps the
 * CollectionsAdapter it was built with.
 */
package app.post2;

import android.view.ViewGroup;

import app.collections2.CollectionsAdapter;
import app.outline.BaseViewHolder;

public final class AdapterRowViewHolder extends BaseViewHolder {

    public final CollectionsAdapter item1;

    public AdapterRowViewHolder(CollectionsAdapter item1, ViewGroup group) {
        super(group, 2131559283);
        this.item1 = item1;
    }
}
