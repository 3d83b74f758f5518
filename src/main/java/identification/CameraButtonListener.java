/*
 * Click handler for the camera dialog's buttons, with behaviour chosen by the action code fixed at
 * construction. Code 0 closes the dialog. Code 1 halts the preview and fires one still capture
 * into the image reader's surface, then switches the UI to review mode. Code 2 stops the preview
 * and starts saving the captured photo on the IO dispatcher. Any other code discards the photo,
 * restores the live-view UI and restarts the repeating preview. Camera objects are re-read from
 * the fragment each time, and a null one skips only the steps that depend on it.
 */
package identification;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.View;

import com.drasavio.android.ui.account.menu.identification.MaskOverlay;

import app.ui.binding.IdentificationBinding;
import androidx.core.content.ContextCompat;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class CameraButtonListener implements View.OnClickListener {

  public final int action;

  public final IdentificationCameraFragment fragment;

  public CameraButtonListener(
      IdentificationCameraFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    // Camera calls throw checked CameraAccessException, which onClick cannot declare; the catch
    // passes every throwable on unwrapped.
    try {
      IdentificationCameraFragment fragment = this.fragment;
      switch (action) {
        case 0:
          {
            int i = IdentificationCameraFragment.INITIAL_STATE;
            fragment.dismissAllowingStateLoss();
            break;
          }

        case 1:
          {
            CameraCaptureSession session =
                fragment.getCaptureSession();
            if (session != null) {
              // Stopping the repeating preview and then aborting pending captures clears the
              // session queue, so the single still request is processed next.
              session.stopRepeating();
            }
            CameraCaptureSession session2 =
                fragment.getCaptureSession();
            if (session2 != null) {
              session2.abortCaptures();
            }
            ImageReader imageReader =
                fragment.getImageReader();
            if (imageReader != null) {
              // Targeting the reader's surface sends the still frame to the ImageReader rather
              // than to the on-screen preview.
              Surface surface = imageReader.getSurface();
              if (surface != null) {
                CameraDevice device =
                    fragment.getCameraDevice();
                if (device != null) {
                  // still-capture template
                  CaptureRequest.Builder captureRequestBuilder =
                      device.createCaptureRequest(2);
                  if (captureRequestBuilder != null) {
                    captureRequestBuilder.addTarget(surface);
                    // continuous-picture autofocus
                    captureRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, 4);
                    CaptureRequest request =
                        captureRequestBuilder.build();
                    if (request != null) {
                      CameraCaptureSession captureSession3 =
                          fragment.getCaptureSession();
                      if (captureSession3 != null) {
                        CameraCaptureSession.CaptureCallback callback =
                            new CaptureCompletionCallback();
                        Handler backgroundHandler =
                            fragment.getBackgroundHandler();
                        // Without a background thread handler the capture callback is dispatched
                        // on the main looper instead.
                        if (backgroundHandler == null) {
                          backgroundHandler = new Handler(Looper.getMainLooper());
                        }
                        Handler handler =
                            backgroundHandler;
                        captureSession3.capture(request, callback, handler);
                      }
                      // The UI switches to review mode whenever the request was built, even if no
                      // session was available to run it.
                      IdentificationBinding uiBinding =
                          (IdentificationBinding) fragment.getBinding();
                      View container =
                          uiBinding.container;
                      container.setVisibility(View.VISIBLE);
                      View thumbnail =
                          uiBinding.thumbnail;
                      thumbnail.setVisibility(View.GONE);
                      MaskOverlay maskOverlay =
                          uiBinding.maskOverlay;
                      maskOverlay.overlayPaint.setColor(
                          ContextCompat.getColor(maskOverlay.getContext(), 2131099882));
                      // Changing the paint colour alone does not redraw the view; invalidate
                      // forces the overlay to repaint with it.
                      maskOverlay.invalidate();
                    }
                  }
                }
              }
            }
            break;
          }

        case 2:
          {
            int i3 = IdentificationCameraFragment.INITIAL_STATE;
            fragment.stopPreview();
            // The coroutine runs in the view lifecycle's scope, so it is cancelled once the
            // fragment's view is destroyed. The null continuation is replaced when launch calls
            // create.
            BuildersKt.launch(
                androidx.lifecycle.LifecycleKt.getCoroutineScope(fragment.getViewLifecycleOwner().getLifecycle()),
                Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new CapturedImageSaver(fragment, null));
            break;
          }

        default:
          {
            // Clearing the photo file first means a later save finds no photo and does nothing
            // until a new image arrives.
            fragment.setPhotoFile(null);
            IdentificationBinding uiBinding2 = (IdentificationBinding) fragment.getBinding();
            View container2 = uiBinding2.container;
            container2.setVisibility(View.GONE);
            View thumbnail2 = uiBinding2.thumbnail;
            thumbnail2.setVisibility(View.VISIBLE);
            MaskOverlay maskOverlay2 = uiBinding2.maskOverlay;
            maskOverlay2.overlayPaint.setColor(
                ContextCompat.getColor(maskOverlay2.getContext(), 2131099891));
            maskOverlay2.invalidate();
            CaptureRequest.Builder builder2 = fragment.getCaptureRequestBuilder();
            if (builder2 != null) {
              CaptureRequest.Builder captureRequestBuilder2 = builder2;
              CameraCaptureSession session3 = fragment.getCaptureSession();
              if (session3 != null) {
                CaptureRequest repeatingRequest = captureRequestBuilder2.build();
                Handler backgroundHandler2 = fragment.getBackgroundHandler();
                if (backgroundHandler2 == null) {
                  backgroundHandler2 = new Handler(Looper.getMainLooper());
                }
                // The preview request is rebuilt from the stored builder and repeated with no
                // per-frame callback, using the same main-looper fallback as the still capture.
                session3.setRepeatingRequest(repeatingRequest, null, backgroundHandler2);
              }
            }
            break;
          }
      }
    } catch (Throwable th) {
      throw sneakyThrow(th);
    }
  }

  // Rethrows any throwable, checked or not, without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The throwable is cast to the inferred unchecked type, so it leaves without wrapping. The
    // RuntimeException return type exists only so callers can write "throw sneakyThrow(...)"; the
    // method never returns.
    throw (T) thrown;
  }
}
