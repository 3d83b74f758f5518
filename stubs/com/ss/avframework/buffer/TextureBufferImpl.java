// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.buffer;

public class TextureBufferImpl {
    public int getHeight() { return 0; }
    public Object getTransformMatrix() { return null; }
    public int getWidth() { return 0; }
    public void release() { }
    public com.ss.avframework.buffer.VideoFrame.I420Buffer toI420(com.ss.avframework.buffer.VideoFrame.TextureBuffer p0) { return null; }
    public void updateCaptureMs(long p0) { }
    public interface ToI420Interface {
        default com.ss.avframework.buffer.VideoFrame.I420Buffer toI420(com.ss.avframework.buffer.VideoFrame.TextureBuffer p0) { return null; }
    }
}
