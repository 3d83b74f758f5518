/*
 * Pushes each emitted list of feed items into the fragment's list adapter. On the first non-empty
 * list while the view model's firstLoad flag is set, it also scrolls the video list back to the
 * top. The flag is cleared at that point, so later emissions do not trigger the scroll again.
 */
package app.feed;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.Continuation;
import app.outline.BaseListAdapter;
import app.ui.binding.VideoFeedBinding5;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListUpdateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object items;
   public final HomeFeedFragment fragment;
   public final VideoFeedBinding5 binding;

   public ListUpdateCollector(HomeFeedFragment fragment, VideoFeedBinding5 binding, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
      this.binding = binding;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ListUpdateCollector collector = new ListUpdateCollector(this.fragment, this.binding, completion);
      collector.items = value;
      return collector;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((ListUpdateCollector)this.create((List)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      List list = (List)this.items;
      HomeFeedFragment fragment = this.fragment;
      BaseListAdapter adapter = fragment.feedHelper;
      // The adapter may not exist yet. In that case this emission's items are dropped, but the
      // scroll check below still runs.
      if(adapter != null) {
         adapter.submitData(list);
      }

      // scroll back to the top once the first page has arrived
      if(fragment.getViewModel().firstLoad && !((Collection)list).isEmpty()) {
         // Clearing the flag before scheduling means a second emission that arrives within the
         // delay cannot schedule another scroll. The scroll itself is posted to the main thread
         // with a 50 ms delay.
         fragment.getViewModel().firstLoad = false;
         (new Handler(Looper.getMainLooper())).postDelayed(new ScrollToTopRunnable(this.binding, 0), 50L);
      }

      return Unit.INSTANCE;
   }
}
