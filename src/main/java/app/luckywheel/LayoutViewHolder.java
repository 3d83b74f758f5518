/*
 * View holder that passes its parent and a layout resource to BaseViewHolder, and keeps the
 * adapter and parent for later use.
 */
package app.luckywheel;

import android.view.ViewGroup;

import app.adapter.MultiTypeAdapter2;
import app.outline.BaseViewHolder;

public final class LayoutViewHolder extends BaseViewHolder {
    public final MultiTypeAdapter2 listener;
    public final ViewGroup parent;

    public LayoutViewHolder(MultiTypeAdapter2 multiTypeAdapter2, ViewGroup viewGroup) {
        super(viewGroup, 2131559659);
        this.listener = multiTypeAdapter2;
        this.parent = viewGroup;
    }
}
