// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.capture.video;

public class VideoCapturer {
    public void adaptOutputFormat(int width, int height, int fps) { adaptOutputFormat(width, height, fps, null); }
    public void adaptOutputFormat(int width, int height, int fps, com.ss.avframework.utils.TEBundle params) { }
    public float getInCapFps() { return 0; }
    public int onFrame(com.ss.avframework.buffer.VideoFrame.Buffer p0, int p1, int p2, int p3, long p4) { return 0; }
    public void onVideoCaptureError(int p0, Exception p1) { }
    public void onVideoCaptureInfo(int p0, int p1, int p2, String p3) { }
    public void onVideoCaptureStarted() { }
    public void onVideoCaptureStopped() { }
    public void release() { }
    public void start(int p0, int p1, int p2) { }
    public int status() { return 0; }
    public void stop() { }
    public interface VideoCapturerObserver {
        default void onVideoCaptureStarted() { }
        default void onVideoCaptureStopped() { }
        default void onVideoCaptureError(int error, Exception e) { }
        default void onVideoCaptureInfo(int what, int arg1, int arg2, String obj) { }
    }
}
