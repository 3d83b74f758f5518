// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.buffer;

public class TextureBufferImpl {
    public Object getHeight() { return null; }
    public Object getTransformMatrix() { return null; }
    public Object getWidth() { return null; }
    public void release() { }
    public com.ss.avframework.buffer.VideoFrame.I420Buffer toI420(com.ss.avframework.buffer.VideoFrame.TextureBuffer p0) { return null; }
    public void updateCaptureMs(long p0) { }
    public interface ToI420Interface {
        default com.ss.avframework.buffer.VideoFrame.I420Buffer toI420(com.ss.avframework.buffer.VideoFrame.TextureBuffer p0) { return null; }
    }
}
