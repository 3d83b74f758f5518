/*
 * Opens the live viewer on the held activity for the held event, passing the event's code and its
 * channel's slug. Both switch branches do the same work, so index does not change the behaviour.
 */
package app.actions;

import com.drasavio.android.model.ChannelInformModel;
import com.drasavio.android.model.EventModel;
import com.drasavio.android.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EventSlugAction implements Function0 {
    public final int index;
    public final MainActivity activity;
    public final EventModel model;

    public EventSlugAction(MainActivity activity, EventModel model, int index) {
        this.index = index;
        this.activity = activity;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        MainActivity context = this.activity;
        String fallback = "";
        String slug = null;
        EventModel event = this.model;
        // index 0 and every other value reach identical code.
        switch (index) {
            case 0:
                {
                    int init = MainActivity.DEFAULT_INT;
                    String code = event.getCode();
                    ChannelInformModel channel = event.getChannel();
                    if (channel != null) {
                        slug = channel.getSlug();
                    }
                    // When the event has no channel, or the channel's slug is null, the empty
                    // fallback is passed instead. For example, an event with a null channel gives
                    // openLiveViewer(code, "").
                    context.openLiveViewer(code, slug != null ? slug : fallback);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int init = MainActivity.DEFAULT_INT;
                    String code = event.getCode();
                    ChannelInformModel channel = event.getChannel();
                    if (channel != null) {
                        slug = channel.getSlug();
                    }
                    context.openLiveViewer(code, slug != null ? slug : fallback);
                    return Unit.INSTANCE;
                }
        }
    }
}
