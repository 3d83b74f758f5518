/*
 * Implements CameraApi on the camera2 API. initCameraInfo gets the CameraManager and records each
 * camera's field of view. setPreviewSize stores a requested size. open picks a camera id, replaces
 * the stored size with a supported output size, and asks the manager to open the device.
 * setPreviewTexture then builds a capture request and session on the opened device, and close
 * releases the device and surfaces. Failures are reported by posting Camera2ErrorNotice to a
 * main-looper handler. initCameraInfo must run before open; otherwise cameraManager is null, and
 * open's catch turns that into an error notice.
 */
package app.camera;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.util.SizeF;
import android.view.Surface;

import com.bumptech.glide.EventBase;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class Camera2Impl implements CameraApi {
    public CameraManager cameraManager;
    public int width, height;
    public Size[] outputSizes;


    /**
     * The main-looper handler receives device and session callbacks and error notices, so all of
     * them run on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Maps a camera id string to a PointF of horizontal and vertical field of view in degrees.
     */
    public final HashMap fieldOfViewMap = new HashMap();
    public CameraCharacteristics characteristics;


    public CameraCallback stateCallback;

    /**
     * Non-null means open as far as isOpened is concerned; close sets it back to null.
     */
    public CameraDevice cameraDevice;


    @Override
    public final boolean open(int type, CameraCallback cameraCallback) {
        Handler handler2 = this.handler;
        // The callback is stored before any step that can fail, so it is in place even when an
        // error notice follows.
        this.stateCallback = cameraCallback;
        try {
            String[] cameraIdList = this.cameraManager.getCameraIdList();
            // Any type outside 0 to 2 posts an error notice and returns false without touching the
            // manager.
            if (type >= 0 && type <= 2) {
                // an index past the end of the list falls back to the second camera
                String cameraId = cameraIdList[type >= cameraIdList.length ? 1 : type];
                this.characteristics = this.cameraManager.getCameraCharacteristics(cameraId);
                this.outputSizes = ((StreamConfigurationMap) this.characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)).getOutputSizes(SurfaceTexture.class);
                this.characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION).intValue();
                EventBase.logError("outputSizes =" + this.outputSizes.length);
                // Overwrites width and height with a size the camera supports, before the device
                // is opened and before setPreviewTexture reads them.
                chooseOptimalSize(this.outputSizes, new Size(this.width, this.height));
                // Opening is asynchronous: true only means the request was made, and the device
                // arrives later through deviceStateCallback on the main handler.
                this.cameraManager.openCamera(cameraId, this.deviceStateCallback, handler2);
                return true;
            }
            handler2.post(new Camera2ErrorNotice(this));
            return false;
        } catch (Throwable e) {
            handler2.post(new Camera2ErrorNotice(this));
            return false;
        }
    }

    @Override
    public final int getSensorOrientation() {
        CameraCharacteristics cameraCharacteristics = this.characteristics;
        // Before any successful open, the orientation is reported as 0.
        if (cameraCharacteristics == null) {
            return 0;
        }
        return cameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION).intValue();
    }

    @Override
    public final int[] getPreviewSize() {
        return new int[]{this.width, this.height};
    }

    @Override
    public final synchronized void close() {
        try {
            CameraDevice cameraDevice = this.cameraDevice;
            if (cameraDevice != null) {
                cameraDevice.close();
                this.cameraDevice = null;
            }
            // Releases every surface handed out by setPreviewTexture and drops the list, so the
            // next session starts with no targets.
            ArrayList arrayList = this.surfaces;
            if (arrayList != null) {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    Surface surface = (Surface) it.next();
                    if (surface != null) {
                        surface.release();
                    }
                }
                this.surfaces = null;
            }
        } catch (Throwable ignored) {
        }
        this.stateCallback = null;
    }

    @Override
    public final boolean isOpened() {
        return this.cameraDevice != null;
    }

    @Override
    public final int[] getSurfaceSize() {
        return new int[]{this.width, this.height};
    }

    public Field focusField;
    public ArrayList surfaces;
    public CaptureRequest.Builder captureRequestBuilder;
    public CameraCaptureSession captureSession;

    @Override
    public final void setPreviewTexture(SurfaceTexture surfaceTexture) {
        // Sizes the texture buffer to the dimensions chooseOptimalSize settled on during open.
        surfaceTexture.setDefaultBufferSize(this.width, this.height);
        EventBase.logDebug("Preview size =" + this.width + " " + this.height);
        // Nothing happens unless a device is open.
        List surfaces = this.cameraDevice != null ? Arrays.asList(new Surface(surfaceTexture)) : null;
        if (this.cameraDevice != null && surfaces != null && surfaces.size() != 0) {
            try {
                // Template 3 is CameraDevice.TEMPLATE_RECORD.
                this.captureRequestBuilder = this.cameraDevice.createCaptureRequest(3);
                if (this.surfaces == null) {
                    this.surfaces = new ArrayList();
                }
                // Surfaces accumulate across calls until close, and every accumulated surface
                // becomes a target of the new request.
                this.surfaces.addAll(surfaces);
                Iterator it = this.surfaces.iterator();
                while (it.hasNext()) {
                    Surface surface = (Surface) it.next();
                    // One released or invalid surface ends the call with only a log line: no
                    // session is created and no error notice is posted.
                    if (surface == null || !surface.isValid()) {
                        EventBase.logError("invalid surface!");
                        return;
                    }
                    this.captureRequestBuilder.addTarget(surface);
                }
                // The session is built from all accumulated surfaces, and its callbacks run on the
                // main handler.
                this.cameraDevice.createCaptureSession(this.surfaces, this.sessionStateCallback, this.handler);
            } catch (CameraAccessException | IllegalArgumentException e) {
                e.printStackTrace();
                this.handler.post(new Camera2ErrorNotice(this));
            }
        }
    }

    public static Method hiddenMethod;

    /**
     * The parameters come height first. For example, setPreviewSize(720, 1280) stores width 1280
     * and height 720. Repeating the current size changes nothing.
     */
    @Override
    public final void setPreviewSize(int height, int width) {
        if (width == this.width && height == this.height) {
            return;
        }
        this.width = width;
        this.height = height;
    }

    public CameraCharacteristics currentCharacteristics = null;

    @Override
    public final void initCameraInfo(Context context) {
        if (this.cameraManager == null) {
            this.cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            this.height = 0;
            this.width = 0;
            try {
                String[] cameraIdList = this.cameraManager != null ? this.cameraManager.getCameraIdList() : new String[0];
                for (String cameraId : cameraIdList) {
                    this.currentCharacteristics = this.cameraManager.getCameraCharacteristics(cameraId);
                    float[] focalLengths = this.currentCharacteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
                    SizeF physicalSize = this.currentCharacteristics.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE);
                    if (focalLengths != null && focalLengths.length > 0 && physicalSize != null) {
                        // The angle is 2·atan(sensorSize / (2·focalLength)), using the first focal
                        // length. For example, a 6.4 mm wide sensor at 4 mm gives 2·atan(0.8),
                        // about 77.3 degrees horizontally.
                        this.fieldOfViewMap.put(cameraId, new PointF((float) Math.toDegrees(Math.atan(physicalSize.getWidth() / (focalLengths[0] * 2.0f)) * 2.0d), (float) Math.toDegrees(Math.atan(physicalSize.getHeight() / (focalLengths[0] * 2.0f)) * 2.0d)));
                        this.currentCharacteristics.get(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE);
                    }
                }
            } catch (CameraAccessException e) {
                // An access failure aborts the loop, so cameras after the failing one get no map
                // entry.
                throw new RuntimeException("Failed to get camera view angles", e);
            }
        }
    }


    @Override
    public final void reopen(int openIndex, CallbackWrapper callbackWrapper) {
        // close clears stateCallback, and open then installs the wrapper as the new one.
        close();
        open(openIndex, callbackWrapper);
    }

    /**
     * Sets width and height in three stages. An exact match of the desired size wins. Failing
     * that, it takes the largest size whose area is strictly below the current width times height.
     * If neither exists, it takes the smallest size. For example, with a desired size of 1280x720
     * and offered sizes 1920x1080, 960x540 and 640x480, it picks 960x540. If the current size is
     * 0x0, no area is below 0, so the smallest size is chosen. A null array leaves the size
     * unchanged.
     */
    public final void chooseOptimalSize(Size[] sizes, Size desired) {
        if (sizes != null) {
            int matchedWidth = -1;
            int matchedHeight = -1;
            int targetWidth = -1;
            int targetHeight = -1;
            for (Size size : sizes) {
                EventBase.logDebug("支持分辨率：" + size.getWidth() + "  " + size.getHeight());
                int actualWidth = size.getWidth();
                int actualHeight = size.getHeight();
                if (actualWidth == desired.getWidth() && actualHeight == desired.getHeight()) {
                    matchedWidth = actualWidth;
                    matchedHeight = actualHeight;
                    break;
                } else if (actualWidth * actualHeight < this.width * this.height && actualWidth * actualHeight > targetWidth * targetHeight) {
                    targetWidth = actualWidth;
                    targetHeight = actualHeight;
                }
            }
            if (matchedHeight != -1) {
                this.width = matchedWidth;
                this.height = matchedHeight;
            } else if (targetWidth != -1) {
                this.width = targetWidth;
                this.height = targetHeight;
            } else if (sizes.length > 0) {
                // Among sizes of equal area, the earliest in the array is kept.
                Size smallest = sizes[0];
                for (Size candidate : sizes) {
                    if (candidate.getWidth() * candidate.getHeight() < smallest.getWidth() * smallest.getHeight()) {
                        smallest = candidate;
                    }
                }
                this.width = smallest.getWidth();
                this.height = smallest.getHeight();
            }
        }
    }

    /**
     * Both callbacks are built per instance and hold this instance.
     */
    public final Camera2DeviceCallback deviceStateCallback = new Camera2DeviceCallback(this);
    public final Camera2SessionCallback sessionStateCallback = new Camera2SessionCallback(this);
}
