/*
 * The saved frame for SearchViewModel.fetchPage. It stores the last resumed result, sets the
 * label's sign bit as a resume flag and calls fetchPage again with itself, so that function can
 * continue from the stored label.
 */
package app.channels;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
   public SearchViewModel receiver;
   public Object result;
   public int label;
   public final SearchViewModel owner;

   public LoadContinuation(SearchViewModel owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchPage(this);
   }
}
