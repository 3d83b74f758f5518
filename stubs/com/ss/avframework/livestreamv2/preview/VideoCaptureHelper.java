// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.livestreamv2.preview;

public class VideoCaptureHelper {
    public VideoCaptureHelper() { }
    public VideoCaptureHelper(android.os.Handler p0, android.content.Context p1) { }
    public Object getVideoCapture() { return null; }
    public void init(int p0, int p1, int p2) { }
    public void pause() { }
    public void pushVideoFrame(java.nio.ByteBuffer p0, int p1, int p2, int p3, long p4) { }
    public void pushVideoFrame(int texture, boolean isOes, int width, int height, int rotation, float[] matrix, long timestampUs, Object extra) { }
    public void release() { }
    public void resume() { }
    public void start() { }
    public void stop() { }
}
