/*
 * Forwards each loading state emitted by a flow to the video list in the bound layout. Every
 * emission gets its own instance, created with the state stored in loadState. That instance then
 * runs to completion without suspending.
 */
package app.feed;

import kotlin.coroutines.Continuation;
import app.ui.binding.VideoFeedBinding5;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import loading.LoadState;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FeedUpdateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object loadState;
   public final VideoFeedBinding5 binding;

   public FeedUpdateCollector(VideoFeedBinding5 binding, Continuation completion) {
      super(2, completion);
      this.binding = binding;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The copy shares the binding but holds only this emission's state.
      FeedUpdateCollector collector = new FeedUpdateCollector(this.binding, completion);
      collector.loadState = value;
      return collector;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((FeedUpdateCollector)this.create((LoadState)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume result is rethrown here, before the list is touched.
      ResultKt.throwOnFailure(result);
      LoadState state = (LoadState)this.loadState;
      this.binding.videoList.onLoadingStateChanged(state);
      return Unit.INSTANCE;
   }
}
