/*
 * Starts the go-live screen for an event once a PlaybackModel, possibly null, is delivered. The
 * playback model's channel name is saved in shared preferences under KEY_CURRENT_LIVE_CHANNEL.
 * Then the owning dialog's view model is refreshed, an intent built by GoLiveIntentFactory is
 * started from the dialog, and the dialog is dismissed. The two kinds differ only in the argument
 * slot the playback model takes in the factory call and the number passed with it.
 */
package app.space;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import live.GoLiveIntentFactory;
import app.media.AppLogger;
import app.prefs.SharedPrefsStore;
import com.drasavio.android.model.EventModel;
import com.drasavio.android.model.PlaybackModel;
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity;
import com.drasavio.commoncomponents.utils.MoshiHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GoLiveChannelAction implements Function1 {
    public final int kind;
    public final DetailChannelDialog owner;
    public final EventModel model;
    public final Context context;

    public GoLiveChannelAction(DetailChannelDialog dialog, EventModel model, Context context, int kind) {
        this.kind = kind;
        this.owner = dialog;
        this.model = model;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1) {
        DetailChannelDialog dialog = owner;
        // Stays empty unless Moshi serialization succeeds, so a failed toJson stores the empty
        // string under the key.
        String json = "";
        String channelName = null;
        switch (kind) {
            case 0: {
                PlaybackModel playbackModel = (PlaybackModel) p1;
                int defaultCode1 = DetailChannelDialog.defaultCode;
                SharedPrefsStore instance2 = SharedPrefsStore.INSTANCE;
                if (playbackModel != null) {
                    channelName = playbackModel.getAgoraChannelName();
                }
                try {
                    SharedPreferences.Editor editor = instance2.getPreferences().edit();
                    // instanceof is false for null, so a null playback model or a missing channel
                    // name takes the Moshi branch. Whatever Moshi produces for that null value is
                    // stored, or the empty string if it throws.
                    if (channelName instanceof String) {
                        editor.putString("KEY_CURRENT_LIVE_CHANNEL", channelName);
                    } else {
                        MoshiHelper helper = MoshiHelper.INSTANCE;
                        try {
                            json = helper.getMoshiHelper().adapter(String.class).toJson(channelName);
                        } catch (Exception e) {
                            Log.e("MoshiHelper", "toJson: " + e.getLocalizedMessage());
                        }
                        editor.putString("KEY_CURRENT_LIVE_CHANNEL", json);
                    }
                    // apply commits the edit asynchronously. Any exception from getting the
                    // preferences or editing is logged and printed, and the flow still goes on to
                    // refresh and launch.
                    editor.apply();
                } catch (Exception e) {
                    AppLogger.error("SharedPrefsHelper", "put", e);
                    e.printStackTrace();
                }
                // The refresh runs before the new screen starts. dismissAllowingStateLoss lets the
                // dismissal go through even if the dialog's state has already been saved.
                dialog.getViewModel().refreshData();
                int liveCode = NewGoLiveActivity.DEFAULT_TYPE;
                // Kind 0 passes context, false and the event model, puts the playback model in the
                // fourth slot, and passes 48 unchanged to the factory.
                Intent intent = GoLiveIntentFactory.createIntent(context, false, model, playbackModel, null, null, 48);
                dialog.startActivity(intent);
                dialog.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            }
            default: {
                PlaybackModel playbackModel = (PlaybackModel) p1;
                int defaultCode1 = DetailChannelDialog.defaultCode;
                SharedPrefsStore instance2 = SharedPrefsStore.INSTANCE;
                if (playbackModel != null) {
                    channelName = playbackModel.getAgoraChannelName();
                }
                try {
                    SharedPreferences.Editor editor = instance2.getPreferences().edit();
                    if (channelName instanceof String) {
                        editor.putString("KEY_CURRENT_LIVE_CHANNEL", channelName);
                    } else {
                        MoshiHelper helper = MoshiHelper.INSTANCE;
                        try {
                            json = helper.getMoshiHelper().adapter(String.class).toJson(channelName);
                        } catch (Exception e) {
                            Log.e("MoshiHelper", "toJson: " + e.getLocalizedMessage());
                        }
                        editor.putString("KEY_CURRENT_LIVE_CHANNEL", json);
                    }
                    editor.apply();
                } catch (Exception e) {
                    AppLogger.error("SharedPrefsHelper", "put", e);
                    e.printStackTrace();
                }
                dialog.getViewModel().refreshData();
                int liveCode = NewGoLiveActivity.DEFAULT_TYPE;
                // Same sequence as kind 0, except the playback model moves to the sixth slot and
                // 16 is passed to the factory.
                Intent intent = GoLiveIntentFactory.createIntent(context, false, model, null, null, playbackModel, 16);
                dialog.startActivity(intent);
                dialog.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            }
        }
    }
}
