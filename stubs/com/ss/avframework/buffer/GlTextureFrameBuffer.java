// Stand-in for the streaming SDK (no public Maven): keeps the size and pixel format of an off-screen target; no GL
// objects are made, so the ids stay 0.
package com.ss.avframework.buffer;

public class GlTextureFrameBuffer {
    private final int pixelFormat;
    private int width;
    private int height;

    public GlTextureFrameBuffer(int pixelFormat) { this.pixelFormat = pixelFormat; }

    public int getFrameBufferId() { return 0; }
    public int getTextureId() { return 0; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void release() {
        width = 0;
        height = 0;
    }
}
