/*
 * Item binder that keeps the event and channel click callbacks handed to it at construction.
 */
package app.feed7;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.listbinding.ItemBinder;

/**
 * Holds the event click callbacks used by ChannelClickListener.
 */
public final class EventFragment extends ItemBinder {

    /**
     * Not assigned by the constructor, so it is null until set from outside.
     */
    public Function2 onPromoteAction;
    public final Function1 onEventClick;
    public final Function1 onChannelSlugClick;

    /**
     * The two StateCallback arguments become the Function1 fields that ChannelClickListener reads.
     */
    public EventFragment(Fragment fragment, StateCallback onEventClick, StateCallback onChannelSlugClick, ActionDispatchFunction onPromoteAction) {
        super(fragment);
        this.onEventClick = onEventClick;
        this.onChannelSlugClick = onChannelSlugClick;
    }
}
