// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.buffer;

public class VideoFrame {
    public com.ss.avframework.buffer.VideoFrame.Buffer getBuffer() { return null; }
    public int getRotatedHeight() { return 0; }
    public int getRotatedWidth() { return 0; }
    public int getRotation() { return 0; }
    public long getTimestampNs() { return 0; }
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
        public java.nio.ByteBuffer getDataU() { return null; }
        public java.nio.ByteBuffer getDataV() { return null; }
        public java.nio.ByteBuffer getDataY() { return null; }
        public void release() { }
        public void retain() { }
    }
    public static class TextureBuffer {
        public int getHeight() { return 0; }
        public int getTextureId() { return 0; }
        public android.graphics.Matrix getTransformMatrix() { return null; }
        public Object getType() { return null; }
        public int getWidth() { return 0; }
        public void retain() { }
        public enum Type { OES, RGB }
    }
}
