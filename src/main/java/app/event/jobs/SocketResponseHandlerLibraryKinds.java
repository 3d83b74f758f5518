package app.event.jobs;

import app.live.LiveRoomViewModel;

import com.drasavio.socket.model.SocketResponseModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The kinds of SocketResponseHandler that no code of the app constructs (only kind 2 is built),
 * moved out of it: kinds 0, 3 and the rest hand the reply to the view model's onSocketResponse,
 * which exists nowhere.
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
         case 0:
            this.viewModel.onSocketResponse(response);
            return Unit.INSTANCE;
         case 3:
            this.viewModel.onSocketResponse(response);
            return Unit.INSTANCE;
         default:
            this.viewModel.onSocketResponse(response);
            return Unit.INSTANCE;
      }
   }
}
