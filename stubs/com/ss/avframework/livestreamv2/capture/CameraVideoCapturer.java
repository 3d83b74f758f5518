// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.livestreamv2.capture;

/**
 * Every argument is ignored and no camera opens: numeric results are 0, object results are null,
 * and isBackCam is false.
 */
public class CameraVideoCapturer {
    public CameraVideoCapturer() { }
    public CameraVideoCapturer(android.os.Handler p0, boolean p1, com.ss.avframework.capture.video.VideoCapturer.VideoCapturerObserver p2, android.content.Context p3, int p4, android.os.Bundle p5) { }
    public void cancelAutoFocus() { }
    public com.ss.avframework.livestreamv2.control.IVideoCapturerControl.Range getExposureCompensationRange() { return null; }
    public float getInCaptureRealFps() { return 0f; }
    public org.json.JSONObject getRealCameraStatus() { return null; }
    public boolean isBackCam() { return false; }
    public int onFrame(com.ss.avframework.buffer.VideoFrame.Buffer p0, int p1, int p2, int p3, long p4) { return 0; }
    public int queryZoomAbility(boolean p0, boolean p1) { return 0; }
    public void release() { }
    public void reportFirstFrame(com.ss.avframework.livestreamv2.capture.CameraVideoCapturer p0, long p1, boolean p2) { }
    public int setExposureCompensation(float p0) { return 0; }
    public int setFocusAreas(int p0, int p1, int p2, int p3) { return 0; }
    public Object start(int p0, int p1, int p2) { return null; }
    public int startZoom(boolean p0, float p1) { return 0; }
    public void stop() { }
    public void switchCamera() { }
    public int toggleFlashLight(boolean p0) { return 0; }
}
