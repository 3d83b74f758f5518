/*
 * Click listener for an event row of HomeListAdapter. Type 0 opens the event's channel by passing
 * its slug to the adapter's item-click callback. Any other type passes the whole EventModel to the
 * more-click callback.
 */
package app.space2;

import android.view.View;

import com.drasavio.android.model.ChannelInformModel;
import com.drasavio.android.model.EventModel;

import kotlin.jvm.functions.Function1;

public final class ChannelClickListener implements View.OnClickListener {
    public final int type;
    public final HomeListAdapter owner;
    public final EventModel model;

    public ChannelClickListener(HomeListAdapter homeListAdapter, EventModel eventModel, int n) {
        this.type = n;
        this.owner = homeListAdapter;
        this.model = eventModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {

                Function1 function1 = this.owner.getOnItemClick();
                EventModel eventModel = this.model;

                ChannelInformModel channel = eventModel.getChannel();
                String slug;
                if (channel != null) {
                    slug = channel.getSlug();
                } else {
                    slug = null;
                }

                // A missing channel or a missing slug is sent as an empty string, so the callback
                // never receives null from this branch.
                function1.invoke(slug == null ? "" : slug);
                break;
            }
            default: {
                this.owner.getOnMoreClick().invoke(this.model);
                break;
            }
        }
    }
}
