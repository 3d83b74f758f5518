/*
 * View holder that inflates a fixed layout resource into the parent and keeps the
 * MultiTypeAdapter2 it was created with.
 */
package app.cashout.ui;

import android.view.ViewGroup;

import app.adapter.MultiTypeAdapter2;
import app.outline.BaseViewHolder;

public final class PppOverviewViewHolder extends BaseViewHolder {
    public final MultiTypeAdapter2 item;

    public PppOverviewViewHolder(MultiTypeAdapter2 item, ViewGroup parent) {
        super(parent, 2131559649);
        this.item = item;
    }
}
