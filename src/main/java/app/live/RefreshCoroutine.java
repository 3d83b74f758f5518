package app.live;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.concurrent.CoroutineContinuation;
import app.coroutines.SuspendLambda;
import app.intrinsics.CoroutineSingletons;
import app.result.ResultUtils;

/**
 * Takes no value; each run only asks the view model to emit event 10 with no payload.
 */
public final class RefreshCoroutine extends SuspendLambda implements Function1 {
   public final LiveRoomViewModel viewModel;

   public RefreshCoroutine(LiveRoomViewModel viewModel, CoroutineContinuation continuation) {
      super(1, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final CoroutineContinuation create(CoroutineContinuation continuation) {
      // A fresh instance per invocation keeps each run's continuation separate.
      return new RefreshCoroutine(this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object continuation) {
      return ((RefreshCoroutine)this.create((CoroutineContinuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultUtils.throwOnFailure(result);
      // The meaning of event code 10 is defined by the view model's consumers, not here.
      this.viewModel.emitEvent(10, null);
      return Unit.INSTANCE;
   }
}
