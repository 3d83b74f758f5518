package app.live;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.concurrent.CoroutineContinuation;
import app.coroutines.SuspendLambda;
import app.intrinsics.CoroutineSingletons;
import app.result.ResultUtils;

/**
 * Accepts an error response and does nothing with it; it only completes so the caller can
 * continue.
 */
public final class ErrorCoroutine extends SuspendLambda implements Function2 {
   @Override
   public final CoroutineContinuation create(Object value, CoroutineContinuation continuation) {
      // The incoming error is not stored because the body never reads it.
      return new ErrorCoroutine(2, continuation);
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((ErrorCoroutine)this.create((BaseErrorResponse)value, (CoroutineContinuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultUtils.throwOnFailure(result);
      return Unit.INSTANCE;
   }

   /**
    * Arity 2 matches the two-argument invoke: the error value and the continuation.
    */
   public ErrorCoroutine(int arity, CoroutineContinuation continuation) {
      super(arity, continuation);
   }
}
