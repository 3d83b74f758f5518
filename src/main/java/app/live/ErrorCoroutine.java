/*
 * A suspend lambda that takes a BaseErrorResponse and ignores it, returning Unit at once, so error
 * emissions pass with no UI or state change.
 */
package app.live;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // The incoming value is not stored, because invokeSuspend never reads it.
      return new ErrorCoroutine(2, continuation);
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // A non-null value that is not a BaseErrorResponse fails this cast.
      return ((ErrorCoroutine)this.create((BaseErrorResponse)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      return Unit.INSTANCE;
   }

   public ErrorCoroutine(int arity, Continuation continuation) {
      super(arity, continuation);
   }
}
