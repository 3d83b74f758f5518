package app.event.list;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

/**
 * The event list's row holder: BaseViewHolder inflates a fixed layout into parent, and the holder
 * keeps references to the adapter and that parent.
 */
public final class EventViewHolder extends BaseViewHolder {
    public final EventListAdapter owner;
    public final ViewGroup parent;

    public EventViewHolder(EventListAdapter owner, ViewGroup parent) {
        super(parent, 2131559110);
        this.owner = owner;
        this.parent = parent;
    }
}
