package app.event.jobs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.concurrent.CoroutineContinuation;
import app.coroutines.SuspendLambda;

import app.result.ResultUtils;

/**
 * Coroutine that passes error code 410 to the view model, with no extra data.
 */
public final class Code410Coroutine extends SuspendLambda implements Function1 {
   public final LiveRoomViewModel viewModel;

   public Code410Coroutine(LiveRoomViewModel viewModel, CoroutineContinuation continuation) {
      super(1, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final CoroutineContinuation create(CoroutineContinuation continuation) {
      return new Code410Coroutine(this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object continuation) {
      return ((Code410Coroutine) this.create((CoroutineContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows a failed resume value before the code is handled.
      ResultUtils.throwOnFailure(result);
      // The null second argument means no message or payload goes with the code.
      this.viewModel.handleErrorCode(410, null);
      return Unit.INSTANCE;
   }
}
