// Stand-in for the streaming SDK (no public Maven): three planes in Java byte buffers, counted references.
package com.ss.avframework.buffer;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

public class JavaI420Buffer implements VideoFrame.I420Buffer {
    private final int width;
    private final int height;
    private final ByteBuffer dataY;
    private final ByteBuffer dataU;
    private final ByteBuffer dataV;
    private final int strideY;
    private final int strideU;
    private final int strideV;
    private final Runnable releaseCallback;
    private final AtomicInteger refCount = new AtomicInteger(1);
    private long captureMs;

    private JavaI420Buffer(int width, int height, ByteBuffer dataY, int strideY, ByteBuffer dataU, int strideU,
                           ByteBuffer dataV, int strideV, long captureMs, Runnable releaseCallback) {
        this.width = width;
        this.height = height;
        this.dataY = dataY;
        this.dataU = dataU;
        this.dataV = dataV;
        this.strideY = strideY;
        this.strideU = strideU;
        this.strideV = strideV;
        this.captureMs = captureMs;
        this.releaseCallback = releaseCallback;
    }

    public static JavaI420Buffer wrap(int width, int height, ByteBuffer dataY, int strideY, ByteBuffer dataU, int strideU,
                                      ByteBuffer dataV, int strideV, long captureMs, Runnable releaseCallback) {
        return new JavaI420Buffer(width, height, dataY.slice(), strideY, dataU.slice(), strideU, dataV.slice(), strideV,
                captureMs, releaseCallback);
    }

    public static JavaI420Buffer allocate(int width, int height, Runnable releaseCallback) {
        int chromaWidth = (width + 1) / 2;
        int chromaHeight = (height + 1) / 2;
        return new JavaI420Buffer(width, height, ByteBuffer.allocateDirect(width * height), width,
                ByteBuffer.allocateDirect(chromaWidth * chromaHeight), chromaWidth,
                ByteBuffer.allocateDirect(chromaWidth * chromaHeight), chromaWidth, 0, releaseCallback);
    }

    @Override public int getWidth() { return width; }
    @Override public int getHeight() { return height; }
    @Override public ByteBuffer getDataY() { return dataY.slice(); }
    @Override public ByteBuffer getDataU() { return dataU.slice(); }
    @Override public ByteBuffer getDataV() { return dataV.slice(); }
    @Override public int getStrideY() { return strideY; }
    @Override public int getStrideU() { return strideU; }
    @Override public int getStrideV() { return strideV; }
    @Override public long getCaptureMs() { return captureMs; }
    @Override public void updateCaptureMs(long captureMs) { this.captureMs = captureMs; }

    @Override
    public VideoFrame.I420Buffer toI420() {
        retain();
        return this;
    }

    @Override
    public void retain() { refCount.incrementAndGet(); }

    @Override
    public void release() {
        if (refCount.decrementAndGet() == 0 && releaseCallback != null) releaseCallback.run();
    }
}
