/*
 * The events a camera backend reports: close, each completed capture result, and errors.
 */
package app.camera;

import android.hardware.camera2.TotalCaptureResult;

public interface CameraCallback {

    void onCameraClosed();

    void onCaptureCompleted(TotalCaptureResult totalCaptureResult);

    void onError();
}
