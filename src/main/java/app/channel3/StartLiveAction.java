/*
 * Callback taking an event and a playback model that starts the activity described by the intent
 * GoLiveIntentFactory builds. Both type branches build the same intent, so the type does not
 * change what is started.
 */
package app.channel3;

import live.GoLiveIntentFactory;

import com.drasavio.android.model.EventModel;
import com.drasavio.android.model.PlaybackModel;
import com.drasavio.android.ui.eventdetail.creator.LiveDetailCreatorActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StartLiveAction implements Function2 {
   public final int type;
   public final LiveDetailCreatorActivity activity;

   public StartLiveAction(LiveDetailCreatorActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object event, Object playback) {
      switch(this.type) {
      case 0: {
         // The arguments must be an EventModel and a PlaybackModel, in that order, or the casts
         // throw ClassCastException.
         EventModel eventModel = (EventModel)event;
         PlaybackModel playbackModel = (PlaybackModel)playback;
         // The fixed true, the two nulls and 48 are passed unchanged to createIntent, with this
         // activity as its first argument.
         this.activity.startActivity(GoLiveIntentFactory.createIntent(this.activity, true, eventModel, playbackModel, null, null, 48));
         return Unit.INSTANCE;
      }
      default: {
         EventModel eventModel = (EventModel)event;
         PlaybackModel playbackModel = (PlaybackModel)playback;
         this.activity.startActivity(GoLiveIntentFactory.createIntent(this.activity, true, eventModel, playbackModel, null, null, 48));
         return Unit.INSTANCE;
      }
      }
   }
}
