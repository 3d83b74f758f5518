/*
 * A mutable holder read by CameraTask's reopen job, which takes the CameraThread and camera index
 * from it.
 */
package app.camera;

import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;

public final class PreviewState {
    public SurfaceTexture.OnFrameAvailableListener frameListener;
    public GLSurfaceView glView;
    public CameraThread cameraThread;
    public boolean opening;
    public int cameraId;

}
