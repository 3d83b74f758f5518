/*
 * View holder inflated from the item_banned layout that keeps the MultiTypeAdapter2 it was created
 * with.
 */
package app.adapter;

import android.view.ViewGroup;

import com.drasavio.android.R;

import app.outline.BaseViewHolder;

public final class MeetingViewHolder extends BaseViewHolder {

    public final MultiTypeAdapter2 adapter;

    public MeetingViewHolder(MultiTypeAdapter2 adapter, ViewGroup parent) {
        super(parent, R.layout.item_banned);
        this.adapter = adapter;
    }
}
