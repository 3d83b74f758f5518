/*
 * Row holder for PublisherAdapter. It passes the parent and the publisher row layout to
 * BaseViewHolder and keeps the adapter so row click handlers can reach it.
 */
package app.meeting.spotlight;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

public final class PublisherViewHolder extends BaseViewHolder {
    public final PublisherAdapter adapter;

    public PublisherViewHolder(PublisherAdapter publisherAdapter, ViewGroup viewGroup) {
        // layout resource of a publisher row
        super(viewGroup, 2131559206);
        this.adapter = publisherAdapter;
    }
}
