package app.event.jobs;

import app.live.LiveRoomViewModel;

import com.drasavio.socket.model.SocketResponseModel;

import app.base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The kind of SocketResponseHandler that no code of the app constructs (only kind 2 is built),
 * moved out of it: kind 1 hands the reply to ModelHandlingCoroutine, which reads a PackageAdapter
 * that exists nowhere, so this file and that coroutine stay out of the build.
 */
public final class SocketResponseHandlerLibraryKinds implements Function1 {
   public final int type;
   public final LiveRoomViewModel viewModel;

   public SocketResponseHandlerLibraryKinds(LiveRoomViewModel viewModel, int type) {
      this.type = type;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      SocketResponseModel response = (SocketResponseModel) value;
      switch (this.type) {
         case 1:
            LiveRoomViewModel viewModel = this.viewModel;
            // This reply is handled in a coroutine on the view model's lifecycle scope instead of
            // inline.
            BaseViewModel.launchInLifecycleScope(viewModel, viewModel, new ModelHandlingCoroutine(viewModel, response, null));
            return Unit.INSTANCE;
         default:
            return Unit.INSTANCE;
      }
   }
}
