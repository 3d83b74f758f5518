/*
 * Runs one of two event actions from the home feed, chosen by which constructor built the
 * instance. The (event, fragment) form fetches the event by its code in the background through the
 * fragment's view model. It passes the result to a UI dispatcher and errors to a fragment
 * callback. The (fragment, event) form opens the live detail viewer with the event's code and its
 * channel slug.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.base.BaseViewModel;

import com.drasavio.android.model.ChannelInformModel;
import com.drasavio.android.model.EventModel;
import com.drasavio.android.ui.eventdetail.viewer.LiveDetailViewerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EventJoinAction implements Function0 {
   public final int type;
   public final HomeFeedFragment fragment;
   public final EventModel event;

   public EventJoinAction(HomeFeedFragment fragment, EventModel event) {
      this.type = 1;
      this.fragment = fragment;
      this.event = event;
   }

   public EventJoinAction(EventModel event, HomeFeedFragment fragment) {
      this.type = 0;
      this.event = event;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      String slug = null;
      switch(this.type) {
      case 0:
         EventModel event = this.event;
         HomeFeedFragment fragment = this.fragment;
         int defaultType = HomeFeedFragment.DEFAULT_TYPE;
         // Nothing is fetched when the event is null, its code is null, or its code is empty; the
         // action still returns Unit in each case.
         if(event != null) {
            String code = event.getCode();
            if(code != null) {
               PostListViewModel viewModel = fragment.getViewModel();
               UiCallbackDispatcher onSuccess = new UiCallbackDispatcher(0, fragment, code);
               FragmentEventsLambda onError = new FragmentEventsLambda(fragment, 2);
               if(code.length() != 0) {
                  BaseViewModel.launchInBackground(viewModel, BaseViewModel.createViewModelScope(viewModel, false, new HandleErrorCoroutine(onError, null), null, 47), null, new FetchEventCoroutine(viewModel, code, onSuccess), 3);
               }
            }
         }

         return Unit.INSTANCE;
      default:
         EventModel liveEvent = this.event;
         HomeFeedFragment owner = this.fragment;
         int typeConstant = HomeFeedFragment.DEFAULT_TYPE;
         // This branch reads the event without a null check, so event must be non-null whenever
         // type is 1.
         String eventCode = liveEvent.getCode();
         ChannelInformModel channel = liveEvent.getChannel();
         if(channel != null) {
            slug = channel.getSlug();
         }

         String channelSlug = slug;
         // A missing channel or slug becomes an empty string, so the slug extra is never null.
         if(channelSlug == null) {
            channelSlug = "";
         }

         Context context = owner.requireActivity();
         int viewerMode = LiveDetailViewerActivity.DEFAULT_MODE;
         FragmentActivity activity = owner.requireActivity();
         Intent intent = new Intent(activity, LiveDetailViewerActivity.class);
         intent.putExtra("KEY_EVENT_CODE", eventCode);
         intent.putExtra("KEY_CHANNEL_SLUG", channelSlug);
         context.startActivity(intent);
         return Unit.INSTANCE;
      }
   }
}
