package app.feed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for PostListViewModel.fetchMorePages; state and result carry progress across
 * suspension points, and holder keeps the view model between them.
 */
public final class EventDetailContinuation extends ContinuationImpl {
   public Object result;
   public int state;
   public PostListViewModel holder;
   public final PostListViewModel viewModel;

   public EventDetailContinuation(PostListViewModel viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The resumed value has to be stored before re-entry, because fetchMorePages reads it from
      // this frame rather than taking it as an argument.
      this.result = result;
      // flags the call as a resumption before re-entering the suspend function
      this.state |= Integer.MIN_VALUE;
      return this.viewModel.fetchMorePages(this);
   }
}
