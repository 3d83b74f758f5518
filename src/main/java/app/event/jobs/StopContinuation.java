/*
 * Continuation object for the suspending awaitPusherInit on the activity. On resume it stores the
 * value in result, sets the top bit of index, and calls awaitPusherInit again with itself.
 */
package app.event.jobs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StopContinuation extends ContinuationImpl {
   public int index;
   public Object result;
   public final BaseLiveActivity activity;

   public StopContinuation(BaseLiveActivity activity, Continuation continuation) {
      super(continuation);
      this.activity = activity;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.index |= Integer.MIN_VALUE;
      return this.activity.awaitPusherInit(this);
   }
}
