// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.livestreamv2.modularization.effectcapturer;

public class VideoCapturerObserver {
    public void onVideoCaptureError(int p0, Exception p1) { }
    public void onVideoCaptureInfo(int p0, int p1, int p2, String p3) { }
    public void onVideoCaptureStarted() { }
    public void onVideoCaptureStopped() { }
}
