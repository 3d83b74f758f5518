/*
 * A coroutine block run with each new list for the recent-search adapter. It shows the loading
 * container only when the list is empty, hides the title and subtitle in that case, and submits
 * the list to the ThreadListAdapter.
 */
package app.channels;

import android.view.View;
import kotlin.coroutines.Continuation;
import app.ui.binding.SearchListBinding11;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.chat2.ThreadListAdapter;

import kotlin.ResultKt;

public final class EmptyStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object spaces;
   public final SearchListBinding11 binding;
   public final ThreadListAdapter adapter;

   public EmptyStateContinuation(SearchListBinding11 binding, ThreadListAdapter adapter, Continuation completion) {
      super(2, completion);
      this.binding = binding;
      this.adapter = adapter;
   }

   /**
    * Makes a fresh instance per emission that holds the emitted list in spaces, so runs do not
    * share input.
    */
   @Override
   public final Continuation create(Object spaces, Continuation completion) {
      EmptyStateContinuation continuation = new EmptyStateContinuation(this.binding, this.adapter, completion);
      continuation.spaces = spaces;
      return continuation;
   }

   @Override
   public final Object invoke(Object spaces, Object completion) {
      return ((EmptyStateContinuation)this.create(spaces, (Continuation)completion))
         .invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows a failed resume result before any view is touched.
      ResultKt.throwOnFailure(result);
      List spaces = (List)this.spaces;
      SearchListBinding11 binding = this.binding;
      // For example, an empty list shows the container and hides both texts. A list of three hides
      // the container but leaves the texts as they were, because nothing here sets them back to
      // visible.
      binding.loadingContainer.setVisibility(spaces.isEmpty() ? View.VISIBLE : View.GONE);
      if (spaces.isEmpty()) {
         binding.subtitleText.setVisibility(View.GONE);
         binding.titleText.setVisibility(View.GONE);
      }

      // The list is submitted whether or not it is empty.
      this.adapter.submitData(spaces);
      return Unit.INSTANCE;
   }
}
