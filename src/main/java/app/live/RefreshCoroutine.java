/*
 * A one-argument suspend lambda that, each time it is invoked, asks LiveRoomViewModel to emit
 * event 10 with no payload and finishes at once without suspending.
 */
package app.live;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class RefreshCoroutine extends SuspendLambda implements Function1<Object, Object> {
   public final LiveRoomViewModel viewModel;

   public RefreshCoroutine(LiveRoomViewModel viewModel, Continuation continuation) {
      super(1, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Continuation continuation) {
      return new RefreshCoroutine(this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object continuation) {
      return ((RefreshCoroutine)this.create((Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      this.viewModel.emitEvent(10, null);
      return Unit.INSTANCE;
   }
}
