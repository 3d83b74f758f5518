package app.camera;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

/**
 * Session events of a Camera2Impl: a configured session repeats the preview request, and each
 * completed capture goes to the owner's CameraCallback.
 */
public final class Camera2SessionCallback extends CameraCaptureSession.StateCallback {
    public final Camera2Impl owner;

    public Camera2SessionCallback(Camera2Impl owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfigured(CameraCaptureSession session) {
        owner.captureSession = session;
        // The camera may have been closed while the session was being configured.
        if (owner.cameraDevice == null || owner.captureRequestBuilder == null) {
            return;
        }
        try {
            session.setRepeatingRequest(owner.captureRequestBuilder.build(), new CameraCaptureSession.CaptureCallback() {
                @Override
                public void onCaptureCompleted(CameraCaptureSession s, CaptureRequest request, TotalCaptureResult result) {
                    CameraCallback callback = owner.stateCallback;
                    if (callback != null) {
                        callback.onCaptureCompleted(result);
                    }
                }
            }, owner.handler);
        } catch (CameraAccessException | IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onConfigureFailed(CameraCaptureSession session) {
        new Camera2ErrorNotice(owner).run();
    }
}
