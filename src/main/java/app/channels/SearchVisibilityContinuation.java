/*
 * A coroutine block that decides whether the result container is shown. The container is set to
 * GONE (8) if the header or footer section is visible or the query is empty, and to VISIBLE (0)
 * otherwise. Both list-update blocks launch it after setting their section's visibility, so it
 * sees their latest state.
 */
package app.channels;

import android.view.View;
import kotlin.coroutines.Continuation;
import app.ui.binding.SearchListBinding11;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;

public final class SearchVisibilityContinuation extends SuspendLambda implements Function1<Object, Object> {
   public final SearchFragment fragment;

   public SearchVisibilityContinuation(SearchFragment fragment, Continuation completion) {
      super(1, completion);
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Continuation completion) {
      return new SearchVisibilityContinuation(this.fragment, completion);
   }

   @Override
   public final Object invoke(Object completion) {
      return ((SearchVisibilityContinuation)this.create((Continuation)completion))
         .invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      SearchFragment fragment = this.fragment;
      SearchListBinding11 binding = (SearchListBinding11)fragment.requireBinding();
      // Shown only when neither list is visible and a query has been entered
      int visibility = binding.headerContainer.getVisibility() == View.VISIBLE
            || binding.footerContainer.getVisibility() == View.VISIBLE
            || fragment.getViewModel().getQuery().length() <= 0 ? 8 : 0;
      // For example, with header and footer both GONE, the query "ab" gives 0 and shows the
      // container, while an empty query gives 8.
      binding.resultContainer.setVisibility(visibility);
      return Unit.INSTANCE;
   }
}
