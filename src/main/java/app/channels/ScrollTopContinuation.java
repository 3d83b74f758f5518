package app.channels;

import androidx.recyclerview.widget.RecyclerView;

import app.concurrent.CoroutineContinuation;
import app.ui.binding.SearchListBinding11;

import coroutines.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import results.ResultUtils;

/**
 * Scrolls the space list back to the first row if the list view exists.
 */
public final class ScrollTopContinuation extends SuspendLambda implements Function1 {
   public final SearchFragment fragment;

   public ScrollTopContinuation(SearchFragment fragment, CoroutineContinuation completion) {
      super(1, completion);
      this.fragment = fragment;
   }

   @Override
   public final CoroutineContinuation create(CoroutineContinuation completion) {
      return new ScrollTopContinuation(this.fragment, completion);
   }

   @Override
   public final Object invoke(Object completion) {
      return ((ScrollTopContinuation)this.create((CoroutineContinuation)completion))
         .invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultUtils.throwOnFailure(result);
      RecyclerView list = ((SearchListBinding11)this.fragment.requireBinding()).spaceList;
      if (list != null) {
         list.scrollToPosition(0);
      }

      return Unit.INSTANCE;
   }
}
