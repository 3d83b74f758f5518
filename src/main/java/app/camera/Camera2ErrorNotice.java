package app.camera;

/**
 * Tells the owner's CameraCallback, if any, that the camera failed; posted to the main thread when
 * an open fails.
 */
public final class Camera2ErrorNotice implements Runnable {
    public final Camera2Impl owner;

    public Camera2ErrorNotice(Camera2Impl owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        CameraCallback callback = owner.stateCallback;
        if (callback != null) {
            callback.onError();
        }
    }
}
