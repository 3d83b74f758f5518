package app.feed;

import com.drasavio.android.base.BaseErrorResponse;

import app.concurrent.CoroutineContinuation;
import coroutines.SuspendLambda;
import intrinsics.CoroutineSingletons;
import utils.ResultUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Error callback that ignores its argument and completes immediately; it is used where failures
 * need no user feedback.
 */
public final class NoOpSuspendFunction extends SuspendLambda implements Function2 {
   public NoOpSuspendFunction(int arity, CoroutineContinuation completion) {
      super(arity, completion);
   }

   @Override
   public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
      // Always rebuilds with arity 2, whatever arity this instance was created with.
      return new NoOpSuspendFunction(2, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((NoOpSuspendFunction)this.create((BaseErrorResponse)value, (CoroutineContinuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine is resumed with a failure; otherwise it does nothing.
      ResultUtils.throwOnFailure(result);
      return Unit.INSTANCE;
   }
}
