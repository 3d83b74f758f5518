package app.feed3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for submitQuery: keeps the receiver, last result and state label across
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
      // The sign bit tells submitQuery this is a resume, so it continues from the saved label.
      this.label |= Integer.MIN_VALUE;
      return this.owner.submitQuery(this);
   }
}
