// Stand-in for the streaming SDK (no public Maven): a GL texture with its size and matrix; toI420 asks the given converter.
package com.ss.avframework.buffer;

import android.graphics.Matrix;
import java.util.concurrent.atomic.AtomicInteger;

public class TextureBufferImpl implements VideoFrame.TextureBuffer {
    public interface ToI420Interface {
        VideoFrame.I420Buffer toI420(VideoFrame.TextureBuffer buffer);
    }

    private final int width;
    private final int height;
    private final Type type;
    private final int id;
    private final Matrix transformMatrix;
    private final ToI420Interface converter;
    private final Runnable releaseCallback;
    private final AtomicInteger refCount = new AtomicInteger(1);
    private long captureMs;

    public TextureBufferImpl(int width, int height, Type type, int id, Matrix transformMatrix, ToI420Interface converter, Runnable releaseCallback) {
        this.width = width;
        this.height = height;
        this.type = type;
        this.id = id;
        this.transformMatrix = transformMatrix;
        this.converter = converter;
        this.releaseCallback = releaseCallback;
    }

    @Override public int getWidth() { return width; }
    @Override public int getHeight() { return height; }
    @Override public Type getType() { return type; }
    @Override public int getTextureId() { return id; }
    @Override public Matrix getTransformMatrix() { return new Matrix(transformMatrix); }
    @Override public long getCaptureMs() { return captureMs; }
    @Override public void updateCaptureMs(long captureMs) { this.captureMs = captureMs; }

    @Override
    public VideoFrame.I420Buffer toI420() { return converter == null ? null : converter.toI420(this); }

    @Override
    public void retain() { refCount.incrementAndGet(); }

    @Override
    public void release() {
        if (refCount.decrementAndGet() == 0 && releaseCallback != null) releaseCallback.run();
    }
}
