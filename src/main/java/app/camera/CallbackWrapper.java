/*
 * Relays camera events to a wrapped CameraCallback for an owning CameraThread. Capture results and
 * errors pass straight through. On close it first calls getPreviewSize on the owner's handler,
 * which is cast to CameraApi. It then forwards the close and writes its generation into the
 * owner's openCount. The type field picks a switch branch, but both branches run the same steps.
 */
package app.camera;

import android.hardware.camera2.TotalCaptureResult;

public final class CallbackWrapper implements CameraCallback {
    public final int type;
    public final CameraThread owner;
    public final CameraCallback callback;
    /**
     * Copied into the owner's openCount each time a close is relayed.
     */
    public final int generation;

    public CallbackWrapper(CameraThread camera2Updater, CameraCallback cameraCallback, int openIndex, int type) {
        this.type = type;
        this.owner = camera2Updater;
        this.callback = cameraCallback;
        this.generation = openIndex;
    }

    @Override
    public final void onCameraClosed() {
        switch (type) {
            case 0:
                CameraThread camera2Updater = this.owner;
                // The owner's handler must be a CameraApi at this point, or the cast throws
                // ClassCastException before the callback is told anything.
                Object obj = camera2Updater.handler;
                ((CameraApi) obj).getPreviewSize();
                this.callback.onCameraClosed();
                // This runs after the wrapped callback returns, so that callback still sees the
                // previous openCount.
                camera2Updater.openCount = this.generation;
                return;
            default:
                CameraThread camera2Updater2 = this.owner;
                Object obj3 = camera2Updater2.handler;
                ((CameraApi) obj3).getPreviewSize();
                this.callback.onCameraClosed();
                camera2Updater2.openCount = this.generation;
                return;
        }

    }

    @Override
    public final void onCaptureCompleted(TotalCaptureResult totalCaptureResult) {
        switch (type) {
            case 0:
                this.callback.onCaptureCompleted(totalCaptureResult);
                return;
            default:
                this.callback.onCaptureCompleted(totalCaptureResult);
                return;
        }
    }

    @Override
    public final void onError() {
        switch (this.type) {
            case 0:
                this.callback.onError();
                return;
            default:
                this.callback.onError();
                return;
        }
    }
}
