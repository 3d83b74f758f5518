// Stand-in for the streaming SDK's camera (no public Maven): one captured frame, either a texture or YUV planes.
package com.ss.avframework.ttvecamera;

import android.graphics.ImageFormat;

public class TECameraFrame {
    /** Pixel formats of the frames; the numbers are the engine's own. */
    public static final int PIXEL_FORMAT_YUV420 = 1;
    public static final int PIXEL_FORMAT_NV21 = 2;
    public static final int PIXEL_FORMAT_OES = 3;

    private final int width;
    private final int height;
    private final long timestamp;
    private int textureId;
    private int rotation;
    private float[] transform;
    private int format;
    private int facing;
    private TEPlane planes;
    private Object metadata;

    public TECameraFrame(int width, int height, long timestamp) {
        this.width = width;
        this.height = height;
        this.timestamp = timestamp;
    }

    public static int pixelFormat2ImageFormat(int format) {
        return format == PIXEL_FORMAT_NV21 ? ImageFormat.NV21 : ImageFormat.YUV_420_888;
    }

    public void initTextureFrame(int textureId, int rotation, float[] transform, int format, int facing) {
        this.textureId = textureId;
        this.rotation = rotation;
        this.transform = transform;
        this.format = format;
        this.facing = facing;
    }

    public void initYUVPlans(TEPlane planes, int rotation, int format, int facing) {
        this.planes = planes;
        this.rotation = rotation;
        this.format = format;
        this.facing = facing;
    }

    public void setMetadata(Object metadata) { this.metadata = metadata; }

    public Object getMetadata() { return metadata; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public long getTimestamp() { return timestamp; }
    public int getTextureId() { return textureId; }
    public int getRotation() { return rotation; }
    public float[] getTransform() { return transform; }
    public int getFormat() { return format; }
    public int getFacing() { return facing; }
    public TEPlane getPlanes() { return planes; }
}
