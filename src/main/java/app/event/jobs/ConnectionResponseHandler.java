/*
 * Reacts to a socket response by launching one job in the view model's lifecycle scope, carrying
 * the enabled value fixed at construction. Type 0 launches an EffectFlagEmitter, type 1 a
 * SoundFlagEmitter, and any other type a MusicFlagEmitter. The response is only cast, so its
 * contents never change which job runs or the value it carries; a value that is not a
 * SocketResponseModel throws before anything launches.
 */
package app.event.jobs;

import app.live.LiveRoomViewModel;
import app.audio.RoomViewModelBase;

import com.drasavio.socket.model.SocketResponseModel;

import app.audio.EffectFlagEmitter;
import app.audio.MusicFlagEmitter;
import app.audio.SoundFlagEmitter;

import app.base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConnectionResponseHandler implements Function1 {
   public final int type;
   public final boolean enabled;
   public final LiveRoomViewModel viewModel;

   public ConnectionResponseHandler(LiveRoomViewModel viewModel, boolean enabled, int type) {
      this.type = type;
      this.viewModel = viewModel;
      this.enabled = enabled;
   }

   @Override
   public final Object invoke(Object value) {
      SocketResponseModel response = (SocketResponseModel) value;
      boolean enabled = this.enabled;
      LiveRoomViewModel viewModel = this.viewModel;
      switch (this.type) {
         case 0:
            BaseViewModel.launchInLifecycleScope(viewModel, viewModel, new EffectFlagEmitter(viewModel, enabled, null));
            return Unit.INSTANCE;
         case 1:
            // Type 1 writes the sound flag, which the room view models' common base holds.
            RoomViewModelBase streamViewModel = viewModel;
            // Unlike the other two emitters, SoundFlagEmitter takes the null continuation as its
            // second argument and enabled as its third.
            BaseViewModel.launchInLifecycleScope(viewModel, viewModel, new SoundFlagEmitter(streamViewModel, null, enabled));
            return Unit.INSTANCE;
         default:
            BaseViewModel.launchInLifecycleScope(viewModel, viewModel, new MusicFlagEmitter(viewModel, enabled, null));
            return Unit.INSTANCE;
      }
   }
}
