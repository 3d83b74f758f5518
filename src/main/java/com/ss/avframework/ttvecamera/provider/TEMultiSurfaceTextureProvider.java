/*
 * Camera output provider that serves two cameras at once, keeping per-camera state in maps keyed
 * by camera facing. setSurfaceTexture and setCaptureListener each fill the primary facing's slot
 * first and the secondary facing's slot after that. init picks a preview size, then for every
 * registered texture builds a texture Surface plus mImageReaderCount ImageReaders, replacing that
 * facing's earlier outputs. Texture and image callbacks run on the camera handler, wrap the data
 * in a TECameraFrame and pass it to that facing's listener. release swaps in empty listeners, and
 * releaseSurfaceTexture frees the textures.
 */
package com.ss.avframework.ttvecamera.provider;

import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;
import android.util.Size;
import android.view.Surface;

import androidx.annotation.NonNull;

import com.ss.avframework.ttvecamera.ICameraInstance;
import com.ss.avframework.ttvecamera.TECameraFrame;
import com.ss.avframework.ttvecamera.TECameraSettings;
import com.ss.avframework.ttvecamera.TECameraUtils;
import com.ss.avframework.ttvecamera.TEFrameSizei;
import com.ss.avframework.ttvecamera.TELogUtils;
import com.ss.avframework.ttvecamera.TEMultiCamera;
import com.ss.avframework.ttvecamera.TEPlane;
import com.ss.avframework.ttvecamera.TETraceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TEMultiSurfaceTextureProvider extends TECameraProvider {
    private static final String TAG = "TEMultiSurfaceTextureProvider";
    /**
     * Defaults are primary 0 and secondary 1; the constructor replaces them when the camera is a
     * TEMultiCamera.
     */
    private int mPrimaryFacing = 0;
    private int mSecondaryFacing = 1;
    Map<Integer, SurfaceTexture> SurfaceTextures = new HashMap<>();
    Map<Integer, List<Surface>> Surfaces = new HashMap<>();
    Map<Integer, List<ImageReader>> imageReaders = new HashMap<>();
    Map<Integer, Integer> TextureIDs = new HashMap<>();
    /**
     * Concurrent map, because frame callbacks on the camera handler read it while
     * setCaptureListener and release write it.
     */
    Map<Integer, CaptureListener> mCaptureListeners = new ConcurrentHashMap<>();

    public TEMultiSurfaceTextureProvider(TECameraProviderManager.ProviderSettings providerSettings, ICameraInstance cameraInstance){
        super(providerSettings, cameraInstance);
        if(cameraInstance instanceof TEMultiCamera){
            mPrimaryFacing = ((TEMultiCamera)cameraInstance).getPrimaryCameraFacing();
            // Secondary is 1 only when primary is 0; any other primary, such as 1, gives secondary
            // 0.
            mSecondaryFacing = mPrimaryFacing == 0 ? 1 : 0;
        }
    }

    @Override
    public int getType() {
        return 32;
    }

    /**
     * The callback is posted on the camera's handler; a null texture gets no listener.
     */
    private void initOnFrameAvailableListener(SurfaceTexture surfaceTexture, SurfaceTexture.OnFrameAvailableListener listener){
        if(surfaceTexture != null) {
            surfaceTexture.setOnFrameAvailableListener(listener, mCamera.getHandler());
        }
    }

    /**
     * The listener is bound to one facing: it notifies the camera, reads the texture's transform
     * matrix and builds a texture frame sized from mSize rather than from the texture.
     */
    public SurfaceTexture.OnFrameAvailableListener createSurfaceTextureListener(final int cameraFacing) {
        SurfaceTexture.OnFrameAvailableListener surfaceTextureListener = new SurfaceTexture.OnFrameAvailableListener() {
            @Override
            public void onFrameAvailable(SurfaceTexture surfaceTexture) {
                if(mCamera == null){
                    return;
                }
                mCamera.notifyFrameAvailable(cameraFacing);
                TETraceUtils.beginSection("TESurfaceTextureProvider-onFrameAvailable facing " + mCamera.getFacing() + ", timestampe " + surfaceTexture.getTimestamp());
                float[] transform = new float[16];
                surfaceTexture.getTransformMatrix(transform);
                TECameraFrame cameraFrame = new TECameraFrame(mSize.width, mSize.height, surfaceTexture.getTimestamp());
                // Frames that arrive before both a texture ID and a listener exist for this facing
                // are dropped, though the camera has already been notified.
                if(TextureIDs.get(cameraFacing) != null && mCaptureListeners.get(cameraFacing) != null) {
                    cameraFrame.initTextureFrame(TextureIDs.get(cameraFacing), mCamera.getFrameRotation(cameraFacing), transform, mFormat, cameraFacing);
                    cameraFrame.setMetadata(mMetadata);
                    mCaptureListeners.get(cameraFacing).onFrameCaptured(cameraFrame);
                }
                TETraceUtils.endSection();
            }
        };
        return surfaceTextureListener;
    }

    @Override
    public Surface getSurface() {
        // Looks up facing key 0, not mPrimaryFacing. The first entry is the texture surface when a
        // texture was registered, otherwise the first ImageReader surface.
        if(Surfaces.get(0) != null) {
            return Surfaces.get(0).get(0);
        }
        return null;
    }

    @Override
    public SurfaceTexture getSurfaceTexture() {
        // There is no single texture here; per-facing textures come from getSurfaceTexture(int).
        return null;
    }

    @Override
    public Surface[] getSurfaces() {
        if(Surfaces.get(0) != null) {
            return Surfaces.get(0).toArray(new Surface[0]);
        }
        return null;
    }

    @Override
    public int init(List<TEFrameSizei> sizes, TEFrameSizei pictureSize){
        // With null or empty sizes the previous mSize is kept.
        if(sizes != null && sizes.size() > 0) {
            mSize = TECameraUtils.calcPreviewSize(sizes, mSize, mCamera.getCameraSettings().mPreviewSizeStrategy);
        }

        // Only facings that already have a texture get outputs, so setSurfaceTexture must come
        // before init.
        for (Map.Entry<Integer, SurfaceTexture> entry : SurfaceTextures.entrySet()) {
            SurfaceTexture surfaceTexture = entry.getValue();
            Integer key = entry.getKey();
            List<ImageReader> imageReaderList = new ArrayList<>();
            List<Surface> surfaceList = new ArrayList<>();
            if (surfaceTexture != null) {
                surfaceTexture.setDefaultBufferSize(mSize.width, mSize.height);
                surfaceList.add(new Surface(surfaceTexture));
            }
            for (int i = 0; i < mImageReaderCount; i++) {
                // maxImages is 1, so each image must be closed before the next one can be
                // acquired.
                ImageReader imageReader = ImageReader.newInstance(mSize.width, mSize.height, TECameraFrame.pixelFormat2ImageFormat(mFormat), /*maxImages*/1);
                imageReader.setOnImageAvailableListener(new ImageReader.OnImageAvailableListener() {
                    @Override
                    public void onImageAvailable(ImageReader reader) {
                        Image image = reader.acquireNextImage();
                        if (image == null) {
                            return;
                        }
                        int width = image.getWidth();
                        int height = image.getHeight();

                        TECameraFrame cameraFrame = new TECameraFrame(
                                width,
                                height,
                                System.currentTimeMillis() * 1000); // micro second
                        cameraFrame.initYUVPlans(
                                new TEPlane(image.getPlanes()),
                                mCamera.getFrameRotation(entry.getKey()),
                                mFormat, entry.getKey());

                        if(mCaptureListeners.get(entry.getKey()) != null) {
                            mCaptureListeners.get(entry.getKey()).onFrameCaptured(cameraFrame);
                        }
                        image.close();
                    }
                }, mCamera.getHandler());

                imageReaderList.add(imageReader);
                surfaceList.add(imageReader.getSurface());
            }
            // The old readers and surfaces for this facing are freed only after the new ones are
            // built, and are then overwritten, so repeated init calls replace outputs instead of
            // piling them up.
            releaseOutputs(key);
            imageReaders.put(key, imageReaderList);
            Surfaces.put(key, surfaceList);
        }
        return 0;
    }

    /**
     * Closes every reader and releases every surface still stored for the key, including the
     * ImageReader surfaces; the map entries themselves are left for the caller to overwrite.
     */
    private void releaseOutputs(Integer key) {
        List<ImageReader> oldReaders = imageReaders.get(key);
        if (oldReaders != null) {
            for (ImageReader reader : oldReaders) {
                reader.close();
            }
        }
        List<Surface> oldSurfaces = Surfaces.get(key);
        if (oldSurfaces != null) {
            for (Surface surface : oldSurfaces) {
                surface.release();
            }
        }
    }

    @Override
    public void reAllocateSurfaceTexture() {

    }

    /**
     * True once a second texture has been registered into the secondary slot.
     */
    public boolean isFull() {
        return SurfaceTextures.get(mSecondaryFacing) != null;
    }

    @Override
    public void release() {
        // Entries are replaced rather than removed, so later frames reach an empty listener
        // instead of failing the null checks. AR listeners get the AR empty listener, which keeps
        // the listener type.
        for (Map.Entry<Integer, CaptureListener> entry : mCaptureListeners.entrySet()) {
            CaptureListener listener = entry.getValue();
            if(listener instanceof CaptureListenerWithAR){
                entry.setValue(mEmptyCaptureListenerWithAR);
            }else{
                entry.setValue(mEmptyCaptureListener);
            }
        }
    }

    @Override
    public void releaseSurfaceTexture() {
        for (Map.Entry<Integer, SurfaceTexture> entry : SurfaceTextures.entrySet()) {
            // SurfaceTexture.isReleased exists only from API 26, so on older levels this method
            // releases nothing.
            if(entry.getValue() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                if(!entry.getValue().isReleased()) {
                    TELogUtils.i(TAG, "releaseSurfaceTexture, mSurfaceTexture = " + entry.getValue());
                    entry.getValue().release();
                }
            }
        }
    }

    @Override
    public void setCaptureListener(CaptureListener captureListener) {
        // The first call fills the primary slot, and every later call overwrites the secondary
        // one; with three calls, the third replaces the second.
        if (mCaptureListeners.get(mPrimaryFacing) == null) {
            mCaptureListeners.put(mPrimaryFacing, captureListener);
        } else {
            mCaptureListeners.put(mSecondaryFacing, captureListener);
        }
    }

    @Override
    public void setSurfaceTexture(SurfaceTexture surfaceTexture, boolean detach) {
    }

    @Override
    public SurfaceTexture getSurfaceTexture(@TECameraSettings.CameraFacing int cameraFacing) {
        // Returns null for a facing that has no texture registered.
        return SurfaceTextures.get(cameraFacing);
    }


    @Override
    public void setSurfaceTexture(SurfaceTexture surfaceTexture, boolean detach, int textureId) {
        SurfaceTexture.OnFrameAvailableListener listener = null;
        // Same fill order as the listeners: a third texture overwrites the secondary slot's
        // texture and ID and gets a new listener for that facing.
        if (SurfaceTextures.get(mPrimaryFacing) == null) {
            SurfaceTextures.put(mPrimaryFacing, surfaceTexture);
            TextureIDs.put(mPrimaryFacing, textureId);
            listener = createSurfaceTextureListener(mPrimaryFacing);
        } else {
            SurfaceTextures.put(mSecondaryFacing, surfaceTexture);
            TextureIDs.put(mSecondaryFacing, textureId);
            listener = createSurfaceTextureListener(mSecondaryFacing);
        }
        initOnFrameAvailableListener(surfaceTexture, listener);
    }

    @Override
    public Surface getSurface(@TECameraSettings.CameraFacing int cameraFacing) {
        // Returns this facing's first surface, which is the texture surface when one was
        // registered.
        if (Surfaces.get(cameraFacing) != null) {
            return Surfaces.get(cameraFacing).get(0);
        }
        return null;
    }

    @Override
    public Surface[] getSurfaces(@TECameraSettings.CameraFacing int cameraFacing) {
        if (Surfaces.get(cameraFacing) != null) {
            return Surfaces.get(cameraFacing).toArray(new Surface[0]);
        }
        return null;
    }

    @Override
    public int init(@NonNull StreamConfigurationMap configMap, TEFrameSizei pictureSize) {
        // Uses the camera's output format that matches mFormat's ImageFormat if the camera lists
        // it, otherwise YUV_420_888. Zero marks "not found", and that format's output sizes are
        // then passed to the list-based init.
        int[] inputFormats = configMap.getOutputFormats();
        int internalInputFormat = TECameraFrame.pixelFormat2ImageFormat(mFormat);
        int inputFormat = 0;
        for (int format : inputFormats) {
            if (format == internalInputFormat) {
                inputFormat = format;
                break;
            }
        }
        if (inputFormat == 0) {
            inputFormat = ImageFormat.YUV_420_888;
        }
        Size[] outputSizes = configMap.getOutputSizes(inputFormat);
        return init(TECameraProvider.convertSizes(outputSizes), pictureSize);
    }
}
