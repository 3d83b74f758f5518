// Stand-in for the streaming SDK's camera (no public Maven): the base of a provider of camera output surfaces;
// it holds the camera, the preview size and format, and the listeners that frames go to.
package com.ss.avframework.ttvecamera.provider;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;
import android.view.Surface;

import com.ss.avframework.ttvecamera.ICameraInstance;
import com.ss.avframework.ttvecamera.TECameraFrame;
import com.ss.avframework.ttvecamera.TEFrameSizei;

import java.util.ArrayList;
import java.util.List;

public abstract class TECameraProvider {
    protected final ICameraInstance mCamera;
    protected final TECameraProviderManager.ProviderSettings mSettings;
    protected TEFrameSizei mSize;
    protected int mFormat;
    protected Object mMetadata;
    protected int mImageReaderCount;
    protected final CaptureListener mEmptyCaptureListener = new CaptureListener();
    protected final CaptureListenerWithAR mEmptyCaptureListenerWithAR = new CaptureListenerWithAR();

    public TECameraProvider(TECameraProviderManager.ProviderSettings settings, ICameraInstance camera) {
        mSettings = settings;
        mCamera = camera;
        mSize = settings != null && settings.size != null ? settings.size : new TEFrameSizei(1280, 720);
        mFormat = settings != null ? settings.format : TECameraFrame.PIXEL_FORMAT_OES;
        mImageReaderCount = settings != null ? settings.imageReaderCount : 0;
    }

    public static List<TEFrameSizei> convertSizes(Size[] sizes) {
        List<TEFrameSizei> out = new ArrayList<>();
        if (sizes != null) {
            for (Size s : sizes) out.add(new TEFrameSizei(s.getWidth(), s.getHeight()));
        }
        return out;
    }

    public TEFrameSizei getSize() { return mSize; }

    public abstract int getType();
    public abstract Surface getSurface();
    public abstract Surface getSurface(int cameraFacing);
    public abstract Surface[] getSurfaces();
    public abstract Surface[] getSurfaces(int cameraFacing);
    public abstract SurfaceTexture getSurfaceTexture();
    public abstract SurfaceTexture getSurfaceTexture(int cameraFacing);
    public abstract int init(List<TEFrameSizei> sizes, TEFrameSizei pictureSize);
    public abstract int init(StreamConfigurationMap configMap, TEFrameSizei pictureSize);
    public abstract void reAllocateSurfaceTexture();
    public abstract void release();
    public abstract void releaseSurfaceTexture();
    public abstract void setCaptureListener(CaptureListener captureListener);
    public abstract void setSurfaceTexture(SurfaceTexture surfaceTexture, boolean detach);
    public abstract void setSurfaceTexture(SurfaceTexture surfaceTexture, boolean detach, int textureId);
}
