/*
 * Two-argument suspend lambda that, run in a coroutine scope, passes a socket response to the live
 * room view model by launching a MessageAppendCoroutine through launchOnIoDispatcher. It holds the
 * view model and the response; create copies both into a new instance bound to the given
 * continuation and ignores the scope value. invoke runs that copy's body immediately, so the
 * lambda returns Unit as soon as the launch call returns, while the append itself runs in whatever
 * launchOnIoDispatcher starts.
 */
package app.event.jobs;

import app.live.LiveRoomViewModel;
import app.live.MessageAppendCoroutine;

import com.drasavio.socket.model.SocketResponseModel;

import app.base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class ModelHandlingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final LiveRoomViewModel viewModel;
   public final SocketResponseModel model;

   public ModelHandlingCoroutine(LiveRoomViewModel viewModel, SocketResponseModel model, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.model = model;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ModelHandlingCoroutine(this.viewModel, this.model, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ModelHandlingCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      LiveRoomViewModel viewModel = this.viewModel;
      SocketResponseModel model = this.model;
      BaseViewModel.launchOnIoDispatcher(viewModel, new MessageAppendCoroutine(model, viewModel, null));
      return Unit.INSTANCE;
   }
}
