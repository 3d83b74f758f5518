/*
 * Row holder that inflates a fixed layout and keeps the adapter so that bound click handlers can
 * reach it.
 */
package app.publisher.list;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

public final class ParticipantViewHolder extends BaseViewHolder {

    public final ParticipantAdapter adapter;

    public ParticipantViewHolder(ParticipantAdapter adapter, ViewGroup viewGroup) {
        super(viewGroup, 2131559207);
        this.adapter = adapter;
    }
}
