package app.feed3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for fetchInitialPage: holds the receiver, the last resumed result and the state label
 * between suspensions.
 */
public final class ChannelStateContinuation extends ContinuationImpl {
   public ListLoader receiver;
   public Object result;
   public int label;
   public final ListLoader owner;

   public ChannelStateContinuation(ListLoader owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resume; fetchInitialPage, a Kotlin suspend function, wraps this frame in its own
      // and runs again.
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchInitialPage(this);
   }
}
