// Stand-in for the streaming SDK (no public Maven): a frame is a buffer, a rotation and a timestamp; buffers count
// their references and run their release callback at zero.
package com.ss.avframework.buffer;

import android.graphics.Matrix;
import java.nio.ByteBuffer;

public class VideoFrame {
    public interface Buffer {
        int getWidth();
        int getHeight();
        I420Buffer toI420();
        void retain();
        void release();
        default long getCaptureMs() { return 0; }
        default void updateCaptureMs(long captureMs) { }
        default boolean isTexture() { return this instanceof TextureBuffer; }
    }

    public interface I420Buffer extends Buffer {
        ByteBuffer getDataY();
        ByteBuffer getDataU();
        ByteBuffer getDataV();
        int getStrideY();
        int getStrideU();
        int getStrideV();
    }

    public interface TextureBuffer extends Buffer {
        enum Type {
            OES(android.opengl.GLES11Ext.GL_TEXTURE_EXTERNAL_OES),
            RGB(android.opengl.GLES20.GL_TEXTURE_2D);

            private final int glTarget;

            Type(int glTarget) { this.glTarget = glTarget; }

            public int getGlTarget() { return glTarget; }
        }

        Type getType();
        int getTextureId();
        Matrix getTransformMatrix();
    }

    private final Buffer buffer;
    private final int rotation;
    private final long timestampNs;

    public VideoFrame(Buffer buffer, int rotation, long timestampNs) {
        if (buffer == null) throw new IllegalArgumentException("buffer is null");
        this.buffer = buffer;
        this.rotation = rotation;
        this.timestampNs = timestampNs;
    }

    public Buffer getBuffer() { return buffer; }

    public int getRotation() { return rotation; }

    public long getTimestampNs() { return timestampNs; }

    public int getRotatedWidth() { return rotation % 180 == 0 ? buffer.getWidth() : buffer.getHeight(); }

    public int getRotatedHeight() { return rotation % 180 == 0 ? buffer.getHeight() : buffer.getWidth(); }

    public boolean isTexture() { return buffer.isTexture(); }

    public void retain() { buffer.retain(); }

    public void release() { buffer.release(); }
}
