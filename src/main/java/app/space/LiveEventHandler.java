/*
 * One-argument callback tied to an event and the channel detail activity, with the branch chosen
 * by kind. Kinds 0 and 2 receive a playback model: they save its channel name under
 * KEY_CURRENT_LIVE_CHANNEL in shared preferences, refresh the activity and launch the go-live
 * screen through the activity's second result launcher. Kind 1 and every other kind receive a
 * message string and pass it, with the event and activity, to handleEventAction. The two playback
 * branches differ only in the createIntent argument slot that carries the model and the last
 * argument.
 */
package app.space;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.drasavio.android.model.EventModel;
import com.drasavio.android.model.PlaybackModel;
import com.drasavio.android.ui.channeldetail.DetailChannelV2Activity;
import com.drasavio.commoncomponents.utils.MoshiHelper;

import app.media.AppLogger;

import app.prefs.SharedPrefsStore;

import adapters.BindingAdapters;

import live.GoLiveIntentFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LiveEventHandler implements Function1 {
    public final EventModel event;
    public final DetailChannelV2Activity activity;
    public final int kind;

    public LiveEventHandler(DetailChannelV2Activity detailChannelV2Activity, EventModel eventModel, int i) {
        this.kind = i;
        this.activity = detailChannelV2Activity;
        this.event = eventModel;
    }

    /**
     * Same as the constructor above with the first two parameters swapped; both store identical
     * state.
     */
    public LiveEventHandler(EventModel eventModel, DetailChannelV2Activity detailChannelV2Activity, int i) {
        this.kind = i;
        this.event = eventModel;
        this.activity = detailChannelV2Activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 1:
                String message = (String) obj;
                int flag = DetailChannelV2Activity.DEFAULT_FLAG;

                BindingAdapters.handleEventAction(this.event, this.activity, message);
                return Unit.INSTANCE;
            case 0:
                PlaybackModel playbackModel = (PlaybackModel) obj;
                int flag2 = DetailChannelV2Activity.DEFAULT_FLAG;
                SharedPrefsStore sharedPrefsStore = SharedPrefsStore.instance;
                String channelName = null;
                try {
                    // Any failure while writing preferences, including a null store instance, is
                    // logged and printed, and does not stop the refresh and launch below.
                    SharedPreferences.Editor edit = sharedPrefsStore.getPrefs().edit();
                    if (playbackModel != null) {
                        channelName = playbackModel.getAgoraChannelName();
                    }
                    // A non-null channel name is stored as is; a null name, which a null playback
                    // model also gives, goes to the JSON branch instead.
                    if (channelName instanceof String) {
                        edit.putString("KEY_CURRENT_LIVE_CHANNEL", channelName);
                    } else {
                        String channelJson = "";
                        try {
                            // Serializes the null name through the adapter; if that throws, the
                            // empty string set above is stored instead.
                            channelJson = MoshiHelper.INSTANCE.getMoshiHelper().adapter(String.class).toJson(channelName);
                        } catch (Exception e) {
                            Log.e("MoshiHelper", "toJson: " + e.getLocalizedMessage());
                        }
                        edit.putString("KEY_CURRENT_LIVE_CHANNEL", channelJson);
                    }
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background.
                    edit.apply();
                } catch (Exception error) {
                    AppLogger.error("SharedPrefsHelper", "put", error);
                    error.printStackTrace();
                }

                this.activity.refresh();
                // Kind 0 places the playback model in the fourth argument of createIntent, unlike
                // kind 2.
                Intent intent = GoLiveIntentFactory.createIntent(this.activity, false, this.event, playbackModel, null, null, 48);
                this.activity.getResultLauncher2().launch(intent, null);
                return Unit.INSTANCE;
            default:
                String message2 = (String) obj;
                int flag3 = DetailChannelV2Activity.DEFAULT_FLAG;

                BindingAdapters.handleEventAction(this.event, this.activity, message2);
                return Unit.INSTANCE;
            case 2:
                PlaybackModel playbackModel2 = (PlaybackModel) obj;
                int flag4 = DetailChannelV2Activity.DEFAULT_FLAG;
                SharedPrefsStore sharedPrefsStore2 = SharedPrefsStore.instance;
                String channelName2 = null;
                try {
                    SharedPreferences.Editor edit2 = sharedPrefsStore2.getPrefs().edit();
                    if (playbackModel2 != null) {
                        channelName2 = playbackModel2.getAgoraChannelName();
                    }
                    // Same storing rule as kind 0: a non-null name is saved directly, and null
                    // goes through the JSON adapter.
                    if (channelName2 instanceof String) {
                        edit2.putString("KEY_CURRENT_LIVE_CHANNEL", channelName2);
                    } else {
                        String channelJson = "";
                        try {
                            channelJson = MoshiHelper.INSTANCE.getMoshiHelper().adapter(String.class).toJson(channelName2);
                        } catch (Exception e) {
                            Log.e("MoshiHelper", "toJson: " + e.getLocalizedMessage());
                        }
                        edit2.putString("KEY_CURRENT_LIVE_CHANNEL", channelJson);
                    }
                    edit2.apply();
                } catch (Exception error) {
                    AppLogger.error("SharedPrefsHelper", "put", error);
                    error.printStackTrace();
                }

                this.activity.refresh();
                // Kind 2 passes the model as the sixth argument and leaves the fourth null.
                Intent intent2 = GoLiveIntentFactory.createIntent(this.activity, false, this.event, null, null, playbackModel2, 16);
                this.activity.getResultLauncher2().launch(intent2, null);
                return Unit.INSTANCE;
        }
    }
}
