package app.feed3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

/**
 * Continuation for fetchInitialPage; spaces holds the list being built while the refresh is suspended.
 */
public final class SpaceStateContinuation extends ContinuationImpl {
   public ListRefresher receiver;
   public List spaces;
   public Object result;
   public int label;
   public final ListRefresher owner;

   public SpaceStateContinuation(ListRefresher owner, Continuation completion) {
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
