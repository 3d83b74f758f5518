package app.feed3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for fetchMorePages: keeps the receiver, last result and state label across
 * suspensions.
 */
public final class ChannelStateResumeContinuation extends ContinuationImpl {
   public ListLoader receiver;
   public Object result;
   public int label;
   public final ListLoader owner;

   public ChannelStateResumeContinuation(ListLoader owner, Continuation completion) {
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
