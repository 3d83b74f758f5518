/*
 * Handles a socket response according to a type fixed at construction. Type 1 launches a
 * ModelHandlingCoroutine in the view model's lifecycle scope, which in turn starts the message
 * append job. Type 2 sets the view model's pendingRequestId to -1 when the response reports error
 * code 0. Every other type returns Unit without acting.
 */
package app.event.jobs;

import app.live.LiveRoomViewModel;

import com.drasavio.socket.model.SocketResponseModel;

import app.base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SocketResponseHandler implements Function1 {
   public final int type;
   public final LiveRoomViewModel viewModel;

   public SocketResponseHandler(LiveRoomViewModel viewModel, int type) {
      this.type = type;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      // The cast runs for every type, so a value that is not a SocketResponseModel throws even in
      // the default branch.
      SocketResponseModel response = (SocketResponseModel) value;
      switch (this.type) {
         case 1:
            LiveRoomViewModel viewModel = this.viewModel;
            BaseViewModel.launchInLifecycleScope(viewModel, viewModel, new ModelHandlingCoroutine(viewModel, response, null));
            return Unit.INSTANCE;
         case 2:
            // A non-zero error code leaves pendingRequestId unchanged.
            if (response.getErrCode() == 0) {
               Long reset = -1L;
               this.viewModel.pendingRequestId = reset;
            }

            return Unit.INSTANCE;
         default:
            // Kinds 0 and 3, which nothing constructs, are in SocketResponseHandlerLibraryKinds.
            return Unit.INSTANCE;
      }
   }
}
