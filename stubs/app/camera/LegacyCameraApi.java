// Stand-in for the app's GL effects renderer, which is not rebuilt: its legacy camera backend. There is no camera device here: opening reports an error.
package app.camera;

import android.content.Context;
import android.graphics.SurfaceTexture;

public class LegacyCameraApi implements CameraApi {
    public Object cameraLock;
    public Object camera;
    private final int[] previewSize = new int[2];

    @Override
    public boolean open(int type, CameraCallback callback) {
        if (callback != null) callback.onError();
        return false;
    }

    @Override
    public int getSensorOrientation() { return 0; }

    @Override
    public int[] getPreviewSize() { return previewSize; }

    @Override
    public void close() { }

    @Override
    public boolean isOpened() { return false; }

    @Override
    public int[] getSurfaceSize() { return previewSize; }

    @Override
    public void setPreviewTexture(SurfaceTexture texture) { }

    @Override
    public void setPreviewSize(int height, int width) {
        previewSize[0] = width;
        previewSize[1] = height;
    }

    @Override
    public void initCameraInfo(Context context) { }

    @Override
    public void reopen(int openIndex, CallbackWrapper callback) {
        open(openIndex, callback);
    }
}
