/*
 * Handles one callback whose behaviour is fixed by index at construction. Indices 0, 2 and 4 take
 * a PlaybackModel, save its channel name in shared preferences, show the loading dialog and then
 * start live playback, each in its own way. Indices 1 and 3, and any other value, take a String
 * and hand it with the event to BindingAdapters.openEvent. Index 0 builds its intent through
 * GoLiveIntentFactory, index 2 builds a NewGoLiveActivity intent by hand, and index 4 shows a
 * LiveRoomFragment instead of launching an activity.
 */
package app.actions;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.drasavio.android.model.EventModel;
import com.drasavio.android.model.PlaybackModel;
import com.drasavio.android.ui.MainActivity;
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity;
import com.drasavio.commoncomponents.utils.MoshiHelper;

import adapters.BindingAdapters;
import app.golive.LiveRoomFragment;
import live.GoLiveIntentFactory;
import app.media.AppLogger;
import app.prefs.SharedPrefsStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LiveStartHandler implements Function1 {
    /**
     * Picks the switch branch in invoke; any value outside 0 to 4 takes the default branch, which
     * behaves like 1 and 3.
     */
    public final int index;
    public final EventModel model;
    public final MainActivity activity;

    public LiveStartHandler(EventModel model, MainActivity activity, int index) {
        this.index = index;
        this.model = model;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object event) {
        // Starts empty so that, if the JSON conversion below throws, an empty string is what gets
        // stored under the key.
        String json = "";
        MainActivity context = this.activity;
        EventModel modelLike = this.model;
        switch (this.index) {
            case 0:
                {
                    // A null event is accepted. channelName then becomes null and takes the JSON
                    // path below.
                    PlaybackModel playback = (PlaybackModel) event;
                    int init = MainActivity.DEFAULT_INT;
                    SharedPrefsStore store = SharedPrefsStore.INSTANCE;
                    String channelName;
                    if (playback != null) {
                        channelName = playback.getAgoraChannelName();
                    } else {
                        channelName = null;
                    }
                    try {
                        SharedPreferences.Editor editor = store.getPrefs().edit();
                        // channelName is declared as a String, so this test is false only for
                        // null. A non-null name is stored as is, and only a null name goes through
                        // the Moshi adapter.
                        if (channelName instanceof String) {
                            editor.putString("KEY_CURRENT_LIVE_CHANNEL", channelName);
                        } else {
                            MoshiHelper helper = MoshiHelper.INSTANCE;
                            try {
                                json = helper.getMoshiHelper().adapter(String.class).toJson(channelName);
                            } catch (Exception e) {
                                Log.e("MoshiHelper", "toJson: " + e.getLocalizedMessage());
                            }
                            // Stores the adapter's output, or the empty string if the conversion
                            // threw.
                            editor.putString("KEY_CURRENT_LIVE_CHANNEL", json);
                        }
                        // apply() writes asynchronously. Any exception from getting the prefs or
                        // editing them is logged and swallowed, so the dialog and the launch below
                        // still happen.
                        editor.apply();
                    } catch (Exception e) {
                        AppLogger.error("SharedPrefsHelper", "put", e);
                        e.printStackTrace();
                    }
                    // The loading dialog is shown before the playback screen is started.
                    context.showLoadingDialog();
                    int flag = NewGoLiveActivity.DEFAULT_TYPE;
                    // The source tag is "deeplink" when the activity was opened from a deep link
                    // and "notification" otherwise.
                    String source = context.launchedFromDeepLink ? "deeplink" : "notification";
                    // Passes false, the event, the playback and the source to the factory; the
                    // result is started through the activity's pickerLauncher.
                    Intent intent = GoLiveIntentFactory.createIntent(context, false, modelLike, playback, source, null, 32);
                    context.pickerLauncher.launch(intent, null);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // The String branches cast the argument, so a non-String argument throws
                    // ClassCastException; null passes through to openEvent.
                    String value = (String) event;
                    int init = MainActivity.DEFAULT_INT;
                    BindingAdapters.openEvent(modelLike, context, value);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Same preference write as index 0, including the fallback to JSON or an empty
                    // string for a null name.
                    PlaybackModel playback = (PlaybackModel) event;
                    int init = MainActivity.DEFAULT_INT;
                    SharedPrefsStore store = SharedPrefsStore.INSTANCE;
                    String channelName;
                    if (playback != null) {
                        channelName = playback.getAgoraChannelName();
                    } else {
                        channelName = null;
                    }
                    try {
                        SharedPreferences.Editor editor = store.getPrefs().edit();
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
                    context.showLoadingDialog();
                    String source = context.launchedFromDeepLink ? "deeplink" : "notification";
                    // Builds by hand an intent that index 0 gets from the factory. SINGLE_TOP with
                    // CLEAR_TOP reuses an existing NewGoLiveActivity instead of stacking another
                    // copy, and clears any activities above it.
                    Intent intent = new Intent(context, NewGoLiveActivity.class);
                    // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("KEY_EVENT_MODEL", modelLike);
                    // KEY_PLAYBACK_MODEL is put explicitly as null and the playback goes under
                    // KEY_PLAYBACK_PREVIEW_MODEL, so the receiver gets only a preview model.
                    bundle.putParcelable("KEY_PLAYBACK_MODEL", null);
                    bundle.putParcelable("KEY_PLAYBACK_PREVIEW_MODEL", playback);
                    // KEY_FROM_MINIMIZE is always false on this path.
                    bundle.putBoolean("KEY_FROM_MINIMIZE", false);
                    bundle.putString("KEY_SOURCE", source);
                    intent.putExtras(bundle);
                    // Started through the same pickerLauncher as index 0, with null as the second
                    // argument.
                    context.pickerLauncher.launch(intent, null);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Identical to index 1 and to the default branch.
                    String value = (String) event;
                    int init = MainActivity.DEFAULT_INT;
                    BindingAdapters.openEvent(modelLike, context, value);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Same preference write and loading dialog as indices 0 and 2; only the final
                    // step differs.
                    PlaybackModel playback = (PlaybackModel) event;
                    int init = MainActivity.DEFAULT_INT;
                    SharedPrefsStore store = SharedPrefsStore.INSTANCE;
                    String channelName;
                    if (playback != null) {
                        channelName = playback.getAgoraChannelName();
                    } else {
                        channelName = null;
                    }
                    try {
                        SharedPreferences.Editor editor = store.getPrefs().edit();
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
                    context.showLoadingDialog();
                    // Instead of starting an activity, index 4 shows a LiveRoomFragment on the
                    // activity's support fragment manager. Its arguments carry only the event and
                    // the playback preview, with no source or minimize flag.
                    LiveRoomFragment fragment = new LiveRoomFragment();
                    Bundle args = new Bundle();
                    args.putParcelable("KEY_EVENT_MODEL", modelLike);
                    args.putParcelable("KEY_PLAYBACK_PREVIEW_MODEL", playback);
                    fragment.setArguments(args);
                    fragment.show(context.getSupportFragmentManager());
                    return Unit.INSTANCE;
                }
            default:
                {
                    String value = (String) event;
                    int init = MainActivity.DEFAULT_INT;
                    BindingAdapters.openEvent(modelLike, context, value);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Sets the same three fields as the first constructor, with the activity and the event in
     * swapped order.
     */
    public LiveStartHandler(MainActivity activity, EventModel model, int index) {
        this.index = index;
        this.activity = activity;
        this.model = model;
    }
}
