/*
 * Performs one activity action on whichever thread runs it; AgoraEventHandler and
 * PusherStatusObserver post it to the UI thread. The push-error updates cast the activity to
 * NewGoLiveActivity and log any exception, so a wrong activity type or view model failure does not
 * escape. startSession is called without such a guard, so any exception it throws propagates.
 */
package app.event.jobs;

import com.drasavio.android.ui.home.live.core.NewGoLiveActivity;

import app.media.AppLogger;

public final class LiveRunnable implements Runnable {
   // 0: start session, 1: push connection failed, other: push connected
   public final int action;
   public final BaseLiveActivity activity;

   public LiveRunnable(BaseLiveActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void run() {
      BaseLiveActivity activity = this.activity;
      switch (this.action) {
         case 0:
            activity.startSession();
            break;
         case 1:
            try {
               ((NewGoLiveActivity) activity).getViewModel().setPushError(true);
            } catch (Exception e) {
               AppLogger.error("BaseLiveFragment " + e, new Object[0]);
            }
            break;
         default:
            try {
               ((NewGoLiveActivity) activity).getViewModel().setPushError(false);
            } catch (Exception e) {
               AppLogger.error("BaseLiveFragment " + e, new Object[0]);
            }
      }

   }
}
