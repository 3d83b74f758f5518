/*
 * Routes a click on an event item to one of the owning EventFragment's callbacks, chosen by the
 * callbackType fixed at construction.
 */
package app.feed7;

import android.view.View;

import com.drasavio.android.model.ChannelInformModel;
import com.drasavio.android.model.EventModel;

import kotlin.jvm.functions.Function1;

// callbackType 0: passes the event's channel slug to onChannelSlugClick
// other values: passes the event to onEventClick
public final class ChannelClickListener implements View.OnClickListener {

    public final int callbackType;
    public final EventFragment owner;
    public final EventModel event;

    public ChannelClickListener(EventFragment owner, EventModel event, int callbackType) {
        this.callbackType = callbackType;
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final void onClick(View view) {
        switch (callbackType) {
            case 0:
                Function1 channelClick = this.owner.onChannelSlugClick;
                ChannelInformModel channel = this.event.getChannel();
                // A missing channel or a null slug is sent as an empty string, so
                // onChannelSlugClick never receives null.
                String thisId = null;
                if (channel != null) {
                    thisId = channel.getSlug();
                }
                channelClick.invoke(thisId == null ? "" : thisId);
                break;
            default:
                // Any callbackType other than 0, such as 1 or -5, lands here and passes the whole
                // EventModel.
                this.owner.onEventClick.invoke(this.event);
                break;
        }
    }
}
