/*
 * Suspend lambda that reports error code 411 with null extra data to the live room view model when
 * run. invoke creates a copy bound to the supplied continuation and runs its body immediately with
 * Unit. A failure passed in as the result is rethrown by throwOnFailure before handleErrorCode is
 * called.
 */
package app.event.jobs;

import app.live.LiveRoomViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

public final class Code411Coroutine extends SuspendLambda implements Function1<Object, Object> {
   public final LiveRoomViewModel viewModel;

   public Code411Coroutine(LiveRoomViewModel viewModel, Continuation continuation) {
      super(1, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Continuation continuation) {
      return new Code411Coroutine(this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object continuation) {
      return ((Code411Coroutine) this.create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      this.viewModel.handleErrorCode(411, null);
      return Unit.INSTANCE;
   }
}
