// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.ttvecamera;

public class TECameraBase implements ICameraInstance {
    protected final int mCameraType;
    protected final android.content.Context mContext;
    protected final CameraEvents mCameraEvents;
    protected final android.os.Handler mHandler;
    protected final PictureSizeCallBack mPictureSizeCallBack;
    protected com.ss.avframework.ttvecamera.TECameraSettings mCameraSettings = new com.ss.avframework.ttvecamera.TECameraSettings();
    protected com.ss.avframework.ttvecamera.provider.TECameraProviderManager mProviderManager;

    public TECameraBase(int cameraType, android.content.Context context, CameraEvents events, android.os.Handler handler, PictureSizeCallBack pictureSizeCallBack) {
        mCameraType = cameraType;
        mContext = context;
        mCameraEvents = events;
        mHandler = handler;
        mPictureSizeCallBack = pictureSizeCallBack;
    }

    @Override public android.content.Context getContext() { return mContext; }
    @Override public android.os.Handler getHandler() { return mHandler; }
    @Override public CameraEvents getCameraEvents() { return mCameraEvents; }
    @Override public com.ss.avframework.ttvecamera.provider.TECameraProviderManager getProviderManager() { return mProviderManager; }
    public void abortSession() { }
    public void clearResourceBeforeRestartWhenCameraErr() { }
    public int close(com.ss.avframework.ttvecamera.cert.Cert p0) { return 0; }
    public void destroy() { }
    public void focusAtPoint(com.ss.avframework.ttvecamera.TEFocusSettings p0) { }
    public void forceCloseCamera(com.ss.avframework.ttvecamera.cert.Cert p0) { }
    public com.ss.avframework.ttvecamera.TECameraSettings getCameraSettings() { return mCameraSettings; }
    public int getFacing() { return mCameraSettings.mFacing; }
    public int getFrameRotation() { return 0; }
    public int[] getISORange() { return null; }
    public void needToReleaseSurfaceTexture(boolean p0) { }
    public int open(com.ss.avframework.ttvecamera.TECameraSettings p0, com.ss.avframework.ttvecamera.cert.Cert p1) { return 0; }
    public void queryZoomAbility(com.ss.avframework.ttvecamera.TECameraSettings.ZoomCallback p0, boolean p1) { }
    public void releaseSurfaceTexture() { }
    public void setProviderManager(com.ss.avframework.ttvecamera.provider.TECameraProviderManager manager) { mProviderManager = manager; }
    public void startCapture() { }
    public void stopCapture() { }
    public void switchFlashMode(int p0) { }
    public void takePicture(com.ss.avframework.ttvecamera.TECameraSettings.PictureCallback p0) { }
    public void takePicture(int p0, int p1, com.ss.avframework.ttvecamera.TECameraSettings.PictureCallback p2) { }
    public void zoomV2(float p0, com.ss.avframework.ttvecamera.TECameraSettings.ZoomCallback p1) { }
    public interface CameraEvents {
        default void onCameraClosed(int p0, com.ss.avframework.ttvecamera.ICameraInstance p1, Object p2) { }
        default void onCameraError(int p0, int p1, String p2, Object p3) { }
        default void onCameraInfo(int p0, int p1, String p2, Object p3) { }
        default void onCameraOpened(int p0, int p1, com.ss.avframework.ttvecamera.ICameraInstance p2, Object p3) { }
        default void onPreviewError(int p0, int p1, String p2, Object p3) { }
        default void onPreviewStopped(int p0, int p1, int p2, String p3, Object p4) { }
        default void onPreviewSuccess(int p0, int p1, int p2, String p3, Object p4) { }
        default void onTorchError(int p0, int p1, int p2, String p3, Object p4) { }
        default void onTorchSuccess(int p0, int p1, int p2, String p3, Object p4) { }
    }
    public interface CameraFpsConfigCallback {
    }
    public interface CameraKitStateCallback {
    }
    public interface PictureSizeCallBack {
    }
    public interface PreviewSizeCallBack {
    }
    public interface SATZoomCallback {
    }
}
