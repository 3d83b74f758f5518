package app.channels;

import app.concurrent.CoroutineContinuation;

import com.drasavio.android.model.SpaceModel;

import coroutines.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import results.ResultUtils;

import scope.CoroutineScope;

/**
 * Coroutine that only reads the space's slug; the value is not used.
 */
public final class SpaceSlugContinuation extends SuspendLambda implements Function2 {
   public final SpaceModel space;

   public SpaceSlugContinuation(SpaceModel space, CoroutineContinuation completion) {
      super(2, completion);
      this.space = space;
   }

   @Override
   public final CoroutineContinuation create(Object scope, CoroutineContinuation completion) {
      return new SpaceSlugContinuation(this.space, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The scope argument is cast but not used when creating the instance.
      return ((SpaceSlugContinuation)this.create((CoroutineScope)scope, (CoroutineContinuation)completion))
         .invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultUtils.throwOnFailure(result);
      this.space.getSlug();
      return Unit.INSTANCE;
   }
}
