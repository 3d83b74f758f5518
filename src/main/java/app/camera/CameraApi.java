/*
 * The operations a camera backend provides: one-time setup, sizing, opening or reopening by index
 * with a callback, binding a preview texture, and closing.
 */
package app.camera;

import android.content.Context;
import android.graphics.SurfaceTexture;

public interface CameraApi {
    boolean open(int type, CameraCallback callback);

    int getSensorOrientation();

    int[] getPreviewSize();

    void close();

    boolean isOpened();

    int[] getSurfaceSize();

    void setPreviewTexture(SurfaceTexture texture);

    void setPreviewSize(int height, int width);

    void initCameraInfo(Context context);

    void reopen(int openIndex, CallbackWrapper callback);

}
