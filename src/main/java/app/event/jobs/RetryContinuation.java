/*
 * Continuation object for the suspending awaitEngineInit on the activity. On resume it stores the
 * value in result, sets the top bit of index, and calls awaitEngineInit again with itself.
 */
package app.event.jobs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
   public int index;
   public Object result;
   public final BaseLiveActivity activity;

   public RetryContinuation(BaseLiveActivity activity, Continuation continuation) {
      super(continuation);
      this.activity = activity;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.index |= Integer.MIN_VALUE;
      return this.activity.awaitEngineInit(this);
   }
}
