package app.channels;

import android.os.Handler;
import android.os.Looper;

import app.concurrent.CoroutineContinuation;

import coroutines.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import results.ResultUtils;

/**
 * Schedules a scroll of the recent list to the top 500 ms later on the main thread.
 */
public final class DelayedScrollContinuation extends SuspendLambda implements Function1 {
   public final SearchFragment fragment;

   public DelayedScrollContinuation(SearchFragment fragment, CoroutineContinuation completion) {
      super(1, completion);
      this.fragment = fragment;
   }

   @Override
   public final CoroutineContinuation create(CoroutineContinuation completion) {
      return new DelayedScrollContinuation(this.fragment, completion);
   }

   @Override
   public final Object invoke(Object completion) {
      return ((DelayedScrollContinuation)this.create((CoroutineContinuation)completion))
         .invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultUtils.throwOnFailure(result);

      try {
         (new Handler(Looper.getMainLooper())).postDelayed(new ScrollRunnable(this.fragment, 1), 500L);
      } catch (Exception e) {
         e.printStackTrace();
      }

      return Unit.INSTANCE;
   }
}
