/*
 * Receives callbacks from the Agora RTC engine and turns them into work on the host activity.
 * State changes are posted to the UI thread as LiveActionRunnable or LiveRunnable objects tagged
 * with an action number; this covers connection state, remote video state, network type, users
 * going offline and the first decoded remote frame. Error callbacks map numeric codes to readable
 * messages and pass them to the activity's analytics tracker when one exists. Screen-share state
 * changes start the projection service and set the view model's sharing flag. The activity
 * reference is the only state, and every callback reads it.
 */
package app.event.jobs;

import android.os.Build;
import android.widget.Toast;

import com.drasavio.android.ui.home.live.core.NewGoLiveActivity;

import androidx.core.content.ContextCompat;
import app.media.AppLogger;
import app.player.LiveStreamPlayer;
import app.runnables.ToStringBuilder;

import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.LocalTranscoderConfiguration;

public final class AgoraEventHandler extends IRtcEngineEventHandler {
   /**
    * Owning activity for every callback; the screen-share path and LiveRunnable cast it to
    * NewGoLiveActivity, so it must be that subclass there or a ClassCastException is thrown.
    */
   public final BaseLiveActivity activity;

   public AgoraEventHandler(BaseLiveActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public final void onConnectionStateChanged(int state, int reason) {
      super.onConnectionStateChanged(state, reason);
      BaseLiveActivity activity = this.activity;
      // Argument order differs from the other LiveActionRunnable posts: here the reason comes
      // before the activity, with action 1, while onNetworkTypeChanged and onUserOffline pass the
      // activity first.
      activity.runOnUiThread(new LiveActionRunnable(reason, activity, 1));
   }

   @Override
   public final void onEncryptionError(int errorType) {
      super.onEncryptionError(errorType);
      String message;
      // Codes 0 through 4 each get a fixed message; any other value, negatives included, falls
      // through to the unknown message.
      if (errorType != 0) {
         if (errorType != 1) {
            if (errorType != 2) {
               if (errorType != 3) {
                  if (errorType != 4) {
                     message = "Unknown encryption error.";
                  } else {
                     message = "Data stream encryption error.";
                  }
               } else {
                  message = "Data stream decryption error. Ensure matching encryption keys and mode.";
               }
            } else {
               message = "Media stream encryption error.";
            }
         } else {
            message = "Media stream decryption error. Ensure matching encryption keys and mode.";
         }
      } else {
         message = "Internal encryption error.";
      }

      // Reporting is skipped when getAnalyticsTracker returns null; the third argument names the
      // callback as the source of the error.
      LiveStreamPlayer player = this.activity.getAnalyticsTracker();
      if (player != null) {
         player.reportError(String.valueOf(errorType), message, "Agora onEncryptionError");
      }

   }

   @Override
   public final void onError(int error) {
      super.onError(error);
      BaseLiveActivity activity = this.activity;
      LiveStreamPlayer player = activity.getAnalyticsTracker();
      if (player != null) {
         // The text for general errors comes from the activity's getErrorMessage, so the mapping
         // from code to message lives there, not here.
         player.reportError(String.valueOf(error), activity.getErrorMessage(error), "Agora onError");
      }

   }

   @Override
   public final void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
      super.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
      BaseLiveActivity activity = this.activity;
      // Action 0 makes LiveRunnable call startSession, so the session starts when the first remote
      // frame is decoded, not when the channel is joined.
      activity.runOnUiThread(new LiveRunnable(activity, 0));
   }

   @Override
   public final void onJoinChannelSuccess(String channel, int uid, int elapsed) {
      super.onJoinChannelSuccess(channel, uid, elapsed);
      BaseLiveActivity activity = this.activity;
      // The progress timer starts only when analytics is enabled and a tracker exists; otherwise
      // joining has no effect here.
      if (activity.isAnalyticsEnabled()) {
         LiveStreamPlayer player = activity.getAnalyticsTracker();
         if (player != null) {
            player.startProgressTimer();
         }
      }

   }

   @Override
   public final void onLocalVideoStateChanged(Constants.VideoSourceType source, int state, int reason) {
      super.onLocalVideoStateChanged(source, state, reason);
      Constants.VideoSourceType screenSource = Constants.VideoSourceType.VIDEO_SOURCE_SCREEN_PRIMARY;
      BaseLiveActivity activity = this.activity;
      // Only the primary screen source is handled; camera and any other source return without
      // doing anything.
      if (source == screenSource) {
         // State 3 runs the stop path below, state 2 runs the start path, and every other state
         // returns at once.
         if (state != 2) {
            if (state != 3) {
               return;
            }

            // Clears the pending flag, calls updateMediaOptions(false) and turns sharing off
            // before the toast; reason 2 shows the cancel message, any other reason shows its
            // code, e.g. reason 5 gives "Screen sharing start failed for error 5".
            activity.runOnUiThread(() -> {
               ((NewGoLiveActivity) activity).setPendingStart(false);
               activity.updateMediaOptions(false);
               ((NewGoLiveActivity) activity).getViewModel().setScreenSharing(false);
               if (reason == 2) {
                  Toast.makeText(activity, "Screen sharing has been cancelled", Toast.LENGTH_SHORT).show();
                  return;
               }

               StringBuilder text = new StringBuilder();
               text.append("Screen sharing start failed for error ");
               text.append(reason);
               Toast.makeText(activity, text.toString(), Toast.LENGTH_SHORT).show();
            });
            return;
         }

         // In state 2, only reason 0 starts the projection service; any other reason leaves the
         // flags unchanged.
         if (reason == 0) {
            // The pending flag is set before the service starts and cleared again if the start
            // throws.
            ((NewGoLiveActivity) activity).setPendingStart(true);

            try {
               // From Android Q (API 29) the service is started as a foreground service through
               // ContextCompat; older releases use a plain startService.
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                  ContextCompat.startForegroundService(activity, activity.getMediaProjectIntent());
               } else {
                  activity.startService(activity.getMediaProjectIntent());
               }
            } catch (Exception e) {
               // A failed service start is logged and sharing is not marked as on.
               AppLogger.error("BaseLiveFragment startForegroundService " + e, new Object[0]);
               ((NewGoLiveActivity) activity).setPendingStart(false);
               return;
            }

            ((NewGoLiveActivity) activity).getViewModel().setScreenSharing(true);
         }
      }

   }

   @Override
   public final void onLocalVideoTranscoderError(LocalTranscoderConfiguration.TranscodingVideoStream stream, int error) {
      super.onLocalVideoTranscoderError(stream, error);
      String message;
      // Only codes 1 and 2 have their own messages; every other code is reported as unknown.
      if (error != 1) {
         if (error != 2) {
            message = "Unknown local video transcoder error.";
         } else {
            message = "Invalid video configuration.";
         }
      } else {
         message = "Failed to initialize local video transcoder.";
      }

      // With a null stream both streamId and sourceType stay null, and StringBuilder appends them
      // as text, giving "Agora onLocalVideoTranscoderError Stream ID: null, Video Source: null".
      Integer streamId;
      if (stream != null) {
         streamId = stream.remoteUserUid;
      } else {
         streamId = null;
      }

      Constants.VideoSourceType sourceType;
      if (stream != null) {
         sourceType = stream.sourceType;
      } else {
         sourceType = null;
      }

      StringBuilder text = new StringBuilder();
      text.append("Agora onLocalVideoTranscoderError Stream ID: ");
      text.append(streamId);
      text.append(", Video Source: ");
      text.append(sourceType);
      String details = text.toString();
      LiveStreamPlayer player = this.activity.getAnalyticsTracker();
      if (player != null) {
         player.reportError(String.valueOf(error), message, details);
      }

   }

   @Override
   public final void onNetworkTypeChanged(int type) {
      super.onNetworkTypeChanged(type);
      BaseLiveActivity activity = this.activity;
      // Forwards the new network type with action 3.
      activity.runOnUiThread(new LiveActionRunnable(activity, type, 3));
   }

   @Override
   public final void onPermissionError(int permission) {
      super.onPermissionError(permission);
      String message;
      // Permission 0 is audio, 1 camera and 2 screen sharing; any value outside 0 to 2 is reported
      // as unknown.
      if (permission != 0) {
         if (permission != 1) {
            if (permission != 2) {
               message = "Unknown permission error.";
            } else {
               message = "Permission denied for screen sharing.";
            }
         } else {
            message = "Permission denied for camera access.";
         }
      } else {
         message = "Permission denied for audio capture.";
      }

      LiveStreamPlayer player = this.activity.getAnalyticsTracker();
      if (player != null) {
         player.reportError(String.valueOf(permission), message, "Agora onPermissionError");
      }

   }

   @Override
   public final void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
      super.onRemoteVideoStateChanged(uid, state, reason, elapsed);
      BaseLiveActivity activity = this.activity;
      // Forwards the remote video state, not the reason, with action 0; uid and elapsed are not
      // passed on.
      activity.runOnUiThread(new LiveActionRunnable(state, activity, 0));
   }

   @Override
   public final void onStreamMessageError(int uid, int streamId, int error, int missed, int cached) {
      super.onStreamMessageError(uid, streamId, error, missed, cached);
      BaseLiveActivity activity = this.activity;
      String message = activity.getErrorMessage(error);
      // The details string joins uid, streamId, missed and cached under the labels shown, and is
      // sent as the third reportError argument.
      String details = androidx.camera.core.CodeMessageFormatter.joinWithPrefix(missed, cached, ", Cached: ",
              ToStringBuilder.build(uid, streamId, "UID: ", ", Stream ID: ", ", Missed: "));
      LiveStreamPlayer player = activity.getAnalyticsTracker();
      if (player != null) {
         player.reportError(String.valueOf(error), message, details);
      }

   }

   @Override
   public final void onUserOffline(int uid, int reason) {
      super.onUserOffline(uid, reason);
      BaseLiveActivity activity = this.activity;
      // Forwards the uid of the user who left, with action 2; the offline reason is not passed on.
      activity.runOnUiThread(new LiveActionRunnable(activity, uid, 2));
   }
}
