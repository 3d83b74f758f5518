/*
 * Handles the results of go-live and event-open prompts for a feed event, with type choosing the
 * branch. Types 0 and 2 take a playback model and save its channel name in shared preferences
 * under KEY_CURRENT_LIVE_CHANNEL. They then start the go-live screen through the fragment's
 * refresh launcher. Type 0 also refreshes the view model and passes the playback in one argument
 * slot, while type 2 passes it in another. Type 1 and every other type open the event with the
 * received string.
 */
package app.feed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.drasavio.android.model.EventModel;
import com.drasavio.android.model.PlaybackModel;
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity;
import com.drasavio.commoncomponents.utils.MoshiHelper;

import app.media.AppLogger;
import app.prefs.SharedPrefsStore;
import adapters.BindingAdapters;
import androidx.activity.result.ActivityResultLauncher;
import live.GoLiveIntentFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LiveStartAction implements Function1 {
   public final int type;
   public final EventModel event;
   public final HomeFeedFragment fragment;

   /**
    * Both constructors set the same three fields; only their parameter order differs.
    */
   public LiveStartAction(HomeFeedFragment fragment, EventModel event, int type) {
      this.type = type;
      this.fragment = fragment;
      this.event = event;
   }

   public LiveStartAction(EventModel event, HomeFeedFragment fragment, int type) {
      this.type = type;
      this.event = event;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      // This is the value stored when a channel name has to be serialized and Moshi throws. It is
      // declared outside the switch, so both go-live branches share it.
      String json = "";
      EventModel event = this.event;
      HomeFeedFragment fragment = this.fragment;
      switch(this.type) {
      case 0:
         PlaybackModel playback = (PlaybackModel)value;
         int defaultType = HomeFeedFragment.DEFAULT_TYPE;
         SharedPrefsStore prefsStore = SharedPrefsStore.INSTANCE;
         // remember the channel that is going live
         String channelName;
         if(playback != null) {
            channelName = playback.getAgoraChannelName();
         } else {
            channelName = null;
         }

         // Any preferences failure is logged and printed, but it does not stop the go-live launch
         // below.
         try {
            SharedPreferences.Editor editor = prefsStore.getPrefs().edit();
            // A non-null name is stored as is. A null name fails the instanceof check and goes
            // through Moshi's String adapter instead.
            if(channelName instanceof String) {
               editor.putString("KEY_CURRENT_LIVE_CHANNEL", channelName);
            } else {
               MoshiHelper helper = MoshiHelper.INSTANCE;
               // A serialization failure is only logged, and the value stored is whatever json
               // held before.
               try {
                  json = helper.getMoshiHelper().adapter(String.class).toJson(channelName);
               } catch (Exception e) {
                  Log.e("MoshiHelper", "toJson: " + e.getLocalizedMessage());
               }

               editor.putString("KEY_CURRENT_LIVE_CHANNEL", json);
            }

            editor.apply();
         } catch (Exception e) {
            AppLogger.logError("SharedPrefsHelper", "put", e);
            e.printStackTrace();
         }

         // The view model is refreshed before the activity starts, and only in this branch.
         fragment.getViewModel().refreshData();
         int goLiveMode = NewGoLiveActivity.DEFAULT_TYPE;
         Intent intent = GoLiveIntentFactory.createIntent(fragment.requireContext(), false, event, playback, null, null, 48);
         fragment.getRefreshLauncher().launch(intent, null);
         return Unit.INSTANCE;
      case 1:
         String result = (String)value;
         int typeConstant = HomeFeedFragment.DEFAULT_TYPE;
         // The string result is passed unchanged, together with the event and a context, to the
         // shared event opener.
         BindingAdapters.openEvent(event, fragment.requireContext(), result);
         return Unit.INSTANCE;
      case 2:
         PlaybackModel playbackModel = (PlaybackModel)value;
         int fragmentType = HomeFeedFragment.DEFAULT_TYPE;
         SharedPrefsStore store = SharedPrefsStore.INSTANCE;
         // remember the channel that is going live
         String liveChannelName;
         if(playbackModel != null) {
            liveChannelName = playbackModel.getAgoraChannelName();
         } else {
            liveChannelName = null;
         }

         try {
            SharedPreferences.Editor prefsEditor = store.getPrefs().edit();
            // Same storage rules as type 0: a non-null name is written directly and a null one
            // goes through Moshi.
            if(liveChannelName instanceof String) {
               prefsEditor.putString("KEY_CURRENT_LIVE_CHANNEL", liveChannelName);
            } else {
               MoshiHelper moshiHelper = MoshiHelper.INSTANCE;
               try {
                  json = moshiHelper.getMoshiHelper().adapter(String.class).toJson(liveChannelName);
               } catch (Exception e) {
                  Log.e("MoshiHelper", "toJson: " + e.getLocalizedMessage());
               }

               prefsEditor.putString("KEY_CURRENT_LIVE_CHANNEL", json);
            }

            prefsEditor.apply();
         } catch (Exception e) {
            AppLogger.logError("SharedPrefsHelper", "put", e);
            e.printStackTrace();
         }

         ActivityResultLauncher launcher = fragment.getRefreshLauncher();
         int launchMode = NewGoLiveActivity.DEFAULT_TYPE;
         // Unlike type 0, the playback model goes into the last model slot here, and no refresh is
         // requested.
         launcher.launch(GoLiveIntentFactory.createIntent(fragment.requireContext(), false, event, null, null, playbackModel, 16), null);
         return Unit.INSTANCE;
      default:
         String selected = (String)value;
         int fallbackType = HomeFeedFragment.DEFAULT_TYPE;
         BindingAdapters.openEvent(event, fragment.requireContext(), selected);
         return Unit.INSTANCE;
      }
   }
}
