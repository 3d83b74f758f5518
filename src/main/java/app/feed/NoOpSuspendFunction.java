/*
 * Accepts an error response and does nothing with it, apart from rethrowing a failed resume
 * result, then returns Unit. It can be used where an error callback is required but errors should
 * be ignored.
 */
package app.feed;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NoOpSuspendFunction extends SuspendLambda implements Function2<Object, Object, Object> {
   public NoOpSuspendFunction(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The value is not stored, and the arity is fixed at 2 whatever this instance was built
      // with.
      return new NoOpSuspendFunction(2, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((NoOpSuspendFunction)this.create((BaseErrorResponse)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      return Unit.INSTANCE;
   }
}
