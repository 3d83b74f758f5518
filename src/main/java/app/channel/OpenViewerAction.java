/*
 * Opens LiveDetailViewerActivity for the held event, passing the event code as KEY_EVENT_CODE and
 * the channel slug as KEY_CHANNEL_SLUG, then finishes the precheck activity. Both branches of the
 * mode switch do the same work, so mode 0 and any other value behave the same.
 */
package app.channel;

import android.content.Intent;

import com.drasavio.android.model.ChannelInformModel;
import com.drasavio.android.model.EventModel;
import com.drasavio.android.ui.eventdetail.viewer.LiveDetailViewerActivity;
import com.drasavio.android.ui.home.live.watchLive.PrecheckLiveActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenViewerAction implements Function0 {
    public final PrecheckLiveActivity activity;
    public final EventModel event;
    public final int mode;

    public OpenViewerAction(PrecheckLiveActivity precheckLiveActivity, EventModel eventModel, int mode) {
        this.mode = mode;
        this.activity = precheckLiveActivity;
        this.event = eventModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PrecheckLiveActivity precheckLiveActivity = this.activity;
        switch (this.mode) {
            case 0:
                EventModel eventModel = this.event;
                int defaultValue = PrecheckLiveActivity.DEFAULT_VALUE;
                // The event is read without a null check, so it must be non-null when invoke runs.
                String code = eventModel.getCode();
                ChannelInformModel channel = eventModel.getChannel();
                String slug = channel == null ? null : channel.getSlug();
                // A missing channel or slug becomes an empty string, so the viewer always gets a
                // non-null slug extra. For example, an event with no channel sends
                // KEY_CHANNEL_SLUG as "".
                if (slug == null) {
                    slug = "";
                }
                Intent intent = new Intent(precheckLiveActivity, (Class<?>) LiveDetailViewerActivity.class);
                intent.putExtra("KEY_EVENT_CODE", code);
                intent.putExtra("KEY_CHANNEL_SLUG", slug);
                precheckLiveActivity.startActivity(intent);
                // Finishing after starting the viewer takes the precheck screen off the stack, so
                // going back from the viewer skips it.
                precheckLiveActivity.finish();
                return Unit.INSTANCE;
            default:
                EventModel eventModel2 = this.event;
                Unit unit = Unit.INSTANCE;
                int sameDefaultValue = PrecheckLiveActivity.DEFAULT_VALUE;
                String code2 = eventModel2.getCode();
                ChannelInformModel channel2 = eventModel2.getChannel();
                String slug2 = channel2 == null ? null : channel2.getSlug();
                // Same empty-string fallback as the first branch.
                String channelSlug = slug2 != null ? slug2 : "";
                Intent intent2 = new Intent(precheckLiveActivity, (Class<?>) LiveDetailViewerActivity.class);
                intent2.putExtra("KEY_EVENT_CODE", code2);
                intent2.putExtra("KEY_CHANNEL_SLUG", channelSlug);
                precheckLiveActivity.startActivity(intent2);
                precheckLiveActivity.finish();
                return unit;
        }
    }
}
