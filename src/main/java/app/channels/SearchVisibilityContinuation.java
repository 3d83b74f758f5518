package app.channels;

import app.concurrent.CoroutineContinuation;
import app.ui.binding.SearchListBinding11;

import coroutines.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import results.ResultUtils;

/**
 * Updates the result container from the current header and footer visibility and the query.
 */
public final class SearchVisibilityContinuation extends SuspendLambda implements Function1 {
   public final SearchFragment fragment;

   public SearchVisibilityContinuation(SearchFragment fragment, CoroutineContinuation completion) {
      super(1, completion);
      this.fragment = fragment;
   }

   @Override
   public final CoroutineContinuation create(CoroutineContinuation completion) {
      return new SearchVisibilityContinuation(this.fragment, completion);
   }

   @Override
   public final Object invoke(Object completion) {
      return ((SearchVisibilityContinuation)this.create((CoroutineContinuation)completion))
         .invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultUtils.throwOnFailure(result);
      SearchFragment fragment = this.fragment;
      SearchListBinding11 binding = (SearchListBinding11)fragment.requireBinding();
      // Shown only when neither list is visible and a query has been entered
      int visibility = binding.headerContainer.getVisibility() == 0
            || binding.footerContainer.getVisibility() == 0
            || fragment.getViewModel().query.length() <= 0 ? 8 : 0;
      binding.resultContainer.setVisibility(visibility);
      return Unit.INSTANCE;
   }
}
