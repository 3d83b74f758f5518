/*
 * A coroutine block that posts a kind-1 ScrollRunnable to the main looper with a 500 ms delay;
 * that runnable in turn posts a scroll of the recent list to the top. Any exception thrown while
 * posting is printed and swallowed, and the block returns Unit.
 */
package app.channels;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;

public final class DelayedScrollContinuation extends SuspendLambda implements Function1<Object, Object> {
   public final SearchFragment fragment;

   public DelayedScrollContinuation(SearchFragment fragment, Continuation completion) {
      super(1, completion);
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Continuation completion) {
      return new DelayedScrollContinuation(this.fragment, completion);
   }

   @Override
   public final Object invoke(Object completion) {
      return ((DelayedScrollContinuation)this.create((Continuation)completion))
         .invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);

      // The Handler is built on the main looper, so the runnable runs on the UI thread whatever
      // dispatcher runs this block.
      try {
         (new Handler(Looper.getMainLooper())).postDelayed(new ScrollRunnable(this.fragment, 1), 500L);
      } catch (Exception e) {
         e.printStackTrace();
      }

      return Unit.INSTANCE;
   }
}
