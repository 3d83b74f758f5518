package app.feed3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for fetchMorePages: keeps receiver, last result and state label between suspensions.
 */
public final class SpaceResumeContinuation extends ContinuationImpl {
   public ListRefresher receiver;
   public Object result;
   public int label;
   public final ListRefresher owner;

   public SpaceResumeContinuation(ListRefresher owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resume; fetchMorePages, a Kotlin suspend function, wraps this frame in its own
      // and runs again.
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchMorePages(this);
   }
}
