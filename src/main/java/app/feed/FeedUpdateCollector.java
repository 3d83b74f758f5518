package app.feed;

import app.concurrent.CoroutineContinuation;
import app.ui.binding.VideoFeedBinding5;
import coroutines.SuspendLambda;
import intrinsics.CoroutineSingletons;
import loading.LoadState;
import utils.ResultUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Forwards each load state emitted by the feed to the video list, for example to drive loading and
 * error footers.
 */
public final class FeedUpdateCollector extends SuspendLambda implements Function2 {
   public Object loadState;
   public final VideoFeedBinding5 binding;

   public FeedUpdateCollector(VideoFeedBinding5 binding, CoroutineContinuation completion) {
      super(2, completion);
      this.binding = binding;
   }

   @Override
   public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
      // One instance per emission, so loadState is never overwritten while a previous call runs.
      FeedUpdateCollector collector = new FeedUpdateCollector(this.binding, completion);
      collector.loadState = value;
      return collector;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((FeedUpdateCollector)this.create((LoadState)value, (CoroutineContinuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultUtils.throwOnFailure(result);
      LoadState state = (LoadState)this.loadState;
      this.binding.videoList.submitLoadState(state);
      return Unit.INSTANCE;
   }
}
