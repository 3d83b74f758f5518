/*
 * Capture callback handed to the still-capture request; its completion hook takes no action, so
 * results are not inspected.
 */
package identification;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

public final class CaptureCompletionCallback extends CameraCaptureSession.CaptureCallback {

  @Override
  public final void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
  }
}
