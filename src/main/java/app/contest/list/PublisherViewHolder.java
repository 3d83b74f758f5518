/*
 * View holder for a publisher row that passes its parent and second argument straight to
 * BaseViewHolder.
 */
package app.contest.list;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

public final class PublisherViewHolder extends BaseViewHolder {
    public PublisherViewHolder(ViewGroup target, int bindRas) {
        super(target, bindRas);
    }
}
