// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.live.capture.video;

public class VeLiveCameraVideoCapturer {
    public static void callOpenCamera(com.ss.avframework.live.capture.video.VeLiveCameraVideoCapturer p0) { }
    public static void callReleaseCamera(com.ss.avframework.live.capture.video.VeLiveCameraVideoCapturer p0) { }
    public static void callStopCapture(com.ss.avframework.live.capture.video.VeLiveCameraVideoCapturer p0) { }
    public static void forwardCameraLog(byte p0, String p1, String p2) { }
    public Object mISOInfo;
    public static void onCurrentIso(com.ss.avframework.live.capture.video.VeLiveCameraVideoCapturer p0, int p1) { }
    public static void releaseRenderResources(com.ss.avframework.live.capture.video.VeLiveCameraVideoCapturer p0, com.ss.avframework.opengl.GlRenderDrawer p1, com.ss.avframework.buffer.GlTextureFrameBuffer p2) { }
    public void returnBuffer() { }
    public int status() { return 0; }
    public void switchCamera() { }
}
