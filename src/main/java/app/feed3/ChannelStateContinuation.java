package app.feed3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for loadPages: holds the receiver, the last resumed result and the state label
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
      // Setting the sign bit marks this as a resumed call, so loadPages reuses this object instead
      // of wrapping it again.
      this.label |= Integer.MIN_VALUE;
      return this.owner.loadPages(this);
   }
}
