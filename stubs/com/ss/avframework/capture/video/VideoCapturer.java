// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.capture.video;

public class VideoCapturer {
    public void adaptOutputFormat(int p0, int p1, int p2, Object p3) { }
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
    }
}
