package app.camera;

import android.hardware.camera2.CameraDevice;

/**
 * Device events of a Camera2Impl: keeps the opened device on the owner and passes close and error
 * on to the owner's CameraCallback.
 */
public final class Camera2DeviceCallback extends CameraDevice.StateCallback {
    public final Camera2Impl owner;

    public Camera2DeviceCallback(Camera2Impl owner) {
        this.owner = owner;
    }

    @Override
    public final void onOpened(CameraDevice camera) {
        owner.cameraDevice = camera;
    }

    @Override
    public final void onClosed(CameraDevice camera) {
        CameraCallback callback = owner.stateCallback;
        if (callback != null) {
            callback.onCameraClosed();
        }
    }

    @Override
    public final void onDisconnected(CameraDevice camera) {
        camera.close();
        owner.cameraDevice = null;
    }

    @Override
    public final void onError(CameraDevice camera, int error) {
        camera.close();
        owner.cameraDevice = null;
        new Camera2ErrorNotice(owner).run();
    }
}
