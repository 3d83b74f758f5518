/*
 * A coroutine block that scrolls the search result list to position 0 once when launched and
 * returns Unit. SpaceListUpdateContinuation launches it when the view model page reads 2. Unlike
 * the delayed path it neither waits nor catches exceptions.
 */
package app.channels;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.coroutines.Continuation;
import app.ui.binding.SearchListBinding11;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;

public final class ScrollTopContinuation extends SuspendLambda implements Function1<Object, Object> {
   public final SearchFragment fragment;

   public ScrollTopContinuation(SearchFragment fragment, Continuation completion) {
      super(1, completion);
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Continuation completion) {
      return new ScrollTopContinuation(this.fragment, completion);
   }

   @Override
   public final Object invoke(Object completion) {
      return ((ScrollTopContinuation)this.create((Continuation)completion))
         .invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows a failed resume result before the binding is read.
      ResultKt.throwOnFailure(result);
      RecyclerView list = ((SearchListBinding11)this.fragment.requireBinding()).resultList;
      if (list != null) {
         list.scrollToPosition(0);
      }

      return Unit.INSTANCE;
   }
}
