/*
 * Resumption object for the suspending LiveRoomViewModel.updateVerifiedStatus: when resumed it
 * stores the result and calls that method again with itself, which carries on using label and the
 * saved fields.
 */
package app.live;

import com.drasavio.android.model.ChannelInformModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelContinuation extends ContinuationImpl {
   /**
    * Hold the view model and channel across the suspension point for updateVerifiedStatus.
    */
   public LiveRoomViewModel savedViewModel;
   public ChannelInformModel channel;
   public Object result;
   public int label;
   public final LiveRoomViewModel viewModel;

   public ChannelContinuation(LiveRoomViewModel viewModel, Continuation continuation) {
      super(continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the state machine as resumed before re-entering it
      this.label |= Integer.MIN_VALUE;
      return LiveRoomViewModel.updateVerifiedStatus(this.viewModel, null, this);
   }
}
