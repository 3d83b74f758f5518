/*
 * Bundles an int kind, an int mode and two objects, so one class serves as a listener event, a
 * critical section and an async function. invoke reports a position discontinuity to a
 * PlayerEventListener when kind is 0, and otherwise passes the pieces to
 * DefaultAnalyticsCollector.L. execute hands owner, payload and mode to Uploader.f. apply treats
 * owner as a Session and payload as a list of capture configs. It rebuilds each config, submits
 * all of them in one batch and returns one combined future.
 */
package app.playback;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.media.Image;
import android.media.ImageWriter;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.Logger;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.CameraCaptureResults;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.internal.compat.ImageWriterCompat;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import app.camera.CaptureOptions;
import app.common.PlayerEventListener;
import app.common.PositionInfo;
import app.quirk.AeModeOverride;
import app.runnables.CameraControl;
import app.runnables.Session;
import app.runnables.TextChangeListener;
import app.util.ListenerEvent;
import app.util3.BindingAdapters;
import camera.capture.MatrixChangeListener;

public final class ZslCaptureRequest implements ListenerEvent, SynchronizationGuard.CriticalSection, ListenerSet.Event,
        AsyncFunction{
  public final int kind;
  public final int mode;
  public final Object owner;
  public final Object payload;

  /**
   * Always sets kind 0, so invoke reports a discontinuity with eventType as the reason and the two
   * PositionInfo values in the order given.
   */
  public ZslCaptureRequest(int eventType, PositionInfo mediaSource2, PositionInfo heldMediaSource2) {
    this.kind = 0;
    this.mode = eventType;
    this.owner = mediaSource2;
    this.payload = heldMediaSource2;
  }

  /**
   * The argument order differs from the field order: owner, payload, mode, then kind last.
   */
  public ZslCaptureRequest(
          Object owner, Object payload, int mode, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.payload = payload;
    this.mode = mode;
  }

  @Override
  public ListenableFuture apply(Object result) {
    TotalCaptureResult totalCaptureResult = (TotalCaptureResult) result;
    Session session = (Session) owner;
    session.getClass();
    CameraControl cameraControl = session.cameraControl;

    // arrayList collects one future per config for the combined result. arrayList2 collects the
    // built configs that are submitted together after the loop.
    ArrayList arrayList = new ArrayList();
    ArrayList arrayList2 = new ArrayList();
    for (CaptureConfig config : (List<CaptureConfig>) payload) {
      CaptureConfig.Builder from = CaptureConfig.Builder.from(config);
      CameraCaptureResult cameraCaptureResult = null;
      // Only configs with template type 5 try to reuse a buffered image, and only while the ZSL
      // control is neither disabled nor suspended.
      if (config.getTemplateType() == 5) {
        TextChangeListener zslControl = cameraControl.zslControl;
        if (!zslControl.disabled && !zslControl.suspended) {
          ImageProxy imageProxy = null;
          try {
            // An empty buffer throws NoSuchElementException, which is logged. imageProxy then
            // stays null, so the config falls back to the template choice below.
            imageProxy = zslControl.imageBuffer.dequeue();
          } catch (NoSuchElementException e) {
            Logger.e("ZslControlImpl", "dequeueImageFromBuffer no such element");
          }
          if (imageProxy != null) {
            TextChangeListener zslControl2 = cameraControl.zslControl;
            zslControl2.getClass();
            Image image = imageProxy.getImage();
            ImageWriter imageWriter = zslControl2.imageWriter;
            // If queueing throws IllegalStateException, the error is logged and the result stays
            // null, so the config is handled as if no image was reused.
            if (imageWriter != null && image != null) {
              try {
                ImageWriterCompat.queueInputImage(imageWriter, image);

                cameraCaptureResult = CameraCaptureResults.retrieveCameraCaptureResult(
                        imageProxy.getImageInfo());
              } catch (IllegalStateException e) {
                Logger.e("ZslControlImpl",
                        "enqueueImageToImageWriter throws IllegalStateException = "
                                + e.getMessage());
              }
            }
          }
        }
      }
      if (cameraCaptureResult != null) {
        from.setCameraCaptureResult(cameraCaptureResult);
      } else {
        // A session template of 3 on a non-legacy device gives every config type 4. Otherwise only
        // configs of type -1 or 5 get type 2. For example, template 3 on a legacy device with
        // config type 1 keeps type 1.
        int i = -1;
        if (session.template != 3 || session.isLegacyDevice) {
          if (config.getTemplateType() == -1 || config.getTemplateType() == 5) {
            i = 2;
          }
        } else {
          i = 4;
        }
        if (i != -1) {
          from.setTemplateType(i);
        }
      }
      AeModeOverride cameraControlInternal = session.aeModeOverride;
      if (cameraControlInternal.hasQuirk) {
        // The AE mode option 3 is added only when the quirk flag is set, mode is 0 and precapture
        // has started.
        if (mode == 0 && cameraControlInternal.precaptureStarted) {
          MutableOptionsBundle create = MutableOptionsBundle.create();
          create.insertOption(CaptureOptions.optionOf(CaptureRequest.CONTROL_AE_MODE), 3);
          from.addImplementationOptions(new CaptureOptions(OptionsBundle.from(create)));
        }
      }
      // Each config gets its own future, built from the session and that config's builder.
      arrayList.add(BindingAdapters.createFuture(
          new MatrixChangeListener(7, session, from)));

      arrayList2.add(from.build());
    }
    // The callback receives every built request in one call, once the loop has processed all
    // configs.
    cameraControl.controlUpdateCallback.onCameraControlCaptureRequests(arrayList2);

    // The combined future yields the list of results once every per-config future succeeds, and
    // fails if any one of them fails.
    return Futures.allAsList(arrayList);
  }

  @Override
  public Object execute() {
    // Here payload must be a TransportContext and owner an Uploader; mode passes through as the
    // status.
    TransportContext context = (TransportContext) payload;
    Uploader t = (Uploader) owner;
    int status = mode;
    return Uploader.f(t, context, status);
  }

  @Override
  public void invoke(Object checkNotNull) {
    switch (kind) {
      case 0:
        PlayerEventListener listener = (PlayerEventListener) checkNotNull;
        listener.getClass();
        PositionInfo mediaSource2 = (PositionInfo) owner;
        PositionInfo mediaSource1 = (PositionInfo) payload;
        listener.onPositionDiscontinuity(mode, mediaSource2, mediaSource1);
        return;
      default:
        // Any kind other than 0 takes this branch, casting owner to an event time and payload to a
        // media item.
        int flags = mode;
        AnalyticsListener listener2 = (AnalyticsListener) checkNotNull;
        DefaultAnalyticsCollector.L(
            (AnalyticsListener.EventTime) owner,
            (MediaItem) payload,
            flags,
            listener2);
        return;
    }
  }
}
