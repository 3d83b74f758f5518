/*
 * Watches the push streamer's status and forwards two outcomes to the activity on the UI thread. A
 * connect error posts LiveRunnable action 1, which sets the push-error flag, and a connect success
 * posts action 2, which clears it. A null status maps to -1 and every other status maps to 0, so
 * both are ignored.
 */
package app.event.jobs;

import com.ss.avframework.live.VeLivePusherDef;
import com.ss.avframework.live.VeLivePusherObserver;

public final class PusherStatusObserver implements VeLivePusherObserver {
   public final BaseLiveActivity activity;

   public PusherStatusObserver(BaseLiveActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onStatusChange(VeLivePusherDef.VeLivePusherStatus status) {
      VeLivePusherObserver.super.onStatusChange(status);
      int index;
      if (status == null) {
         index = -1;
      } else {
         index = VePusherStatusMap.$SwitchMap$com$ss$avframework$live$VeLivePusherDef$VeLivePusherStatus[status.ordinal()];
      }
      BaseLiveActivity activity = this.activity;
      if (index != 1) {
         if (index == 2) {
            activity.runOnUiThread(new LiveRunnable(activity, 2));
         }
      } else {
         activity.runOnUiThread(new LiveRunnable(activity, 1));
      }

   }
}
