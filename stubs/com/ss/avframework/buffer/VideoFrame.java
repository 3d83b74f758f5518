// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.buffer;

public class VideoFrame {
    public com.ss.avframework.buffer.VideoFrame.Buffer getBuffer() { return null; }
    public int getRotatedHeight() { return 0; }
    public int getRotatedWidth() { return 0; }
    public int getRotation() { return 0; }
    public Object getTimestampNs() { return null; }
    public boolean isTexture() { return false; }
    public void release() { }
    public void retain() { }
    public static class Buffer {
        public long getCaptureMs() { return 0; }
        public boolean isTexture() { return false; }
        public void release() { }
        public com.ss.avframework.buffer.VideoFrame.I420Buffer toI420() { return null; }
    }
    public static class I420Buffer {
        public Object getDataU() { return null; }
        public Object getDataV() { return null; }
        public Object getDataY() { return null; }
        public void release() { }
        public void retain() { }
    }
    public static class TextureBuffer {
        public Object getHeight() { return null; }
        public int getTextureId() { return 0; }
        public android.graphics.Matrix getTransformMatrix() { return null; }
        public Object getType() { return null; }
        public Object getWidth() { return null; }
        public void retain() { }
        public static class Type {
            public static com.ss.avframework.buffer.VideoFrame.TextureBuffer.Type OES;
            public static com.ss.avframework.buffer.VideoFrame.TextureBuffer.Type RGB;
        }
    }
}
