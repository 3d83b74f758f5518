/*
 * A coroutine block bound to one SpaceModel. create ignores the scope argument and copies only the
 * space into a fresh instance. invokeSuspend reads the space's slug and completes with Unit.
 */
package app.channels;

import kotlin.coroutines.Continuation;

import com.drasavio.android.model.SpaceModel;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class SpaceSlugContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SpaceModel space;

   public SpaceSlugContinuation(SpaceModel space, Continuation completion) {
      super(2, completion);
      this.space = space;
   }

   @Override
   public final Continuation create(Object scope, Continuation completion) {
      return new SpaceSlugContinuation(this.space, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The scope is cast to CoroutineScope, so an argument of any other type throws
      // ClassCastException before the block runs.
      return ((SpaceSlugContinuation)this.create((CoroutineScope)scope, (Continuation)completion))
         .invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      this.space.getSlug();
      return Unit.INSTANCE;
   }
}
