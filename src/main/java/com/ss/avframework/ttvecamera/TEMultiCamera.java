/*
 * Runs two camera instances behind one ICameraInstance: list index 0 opens with facing 0 and index
 * 1 with facing 1, and they can run together or one at a time. Each instance reports to its own
 * InstancedCameraEvents. Those listeners track pending opens and closes in shared sets and forward
 * a single opened or closed event to the client listener once every camera has reported. open
 * either opens both instances in turn or, under the dual-camera expansion scheme, opens index 0
 * first, opens index 1 after a preview success, and then starts its capture. switchCamera moves
 * between states 0, 1 and 7 by closing or reopening one instance. mControlFacing chooses which
 * instances receive flash, zoom, focus and picture calls.
 */
package com.ss.avframework.ttvecamera;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import com.ss.avframework.ttvecamera.cameraalgorithm.TECameraAlgorithmInterface;
import com.ss.avframework.ttvecamera.cameraalgorithm.TECameraAlgorithmParam;
import com.ss.avframework.ttvecamera.cert.Cert;
import com.ss.avframework.ttvecamera.provider.TECameraProviderManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * 多相机产品封装实例，包含两个Camera2或者XmCamera2实例。
 */
public class TEMultiCamera implements ICameraInstance{
    private static final String TAG = "TEMultiCamera";

    private TECameraSettings mCameraSettings;
    /**
     * Holds the primary at index 0 and the secondary at index 1, and both slots are always
     * present. A slot is null when creation failed or the camera type is unsupported; the index
     * also becomes the facing that open assigns to that instance.
     */
    private final List<TECameraBase> mCameraInstances;
    /**
     * Instances still waiting for a successful onCameraOpened. open refills it from
     * mCameraInstances and each successful open removes its instance, so an empty set means every
     * non-null camera of this round has opened.
     */
    private HashSet<TECameraBase> mCamerasToOpen = new HashSet<>();
    /**
     * Instances that have opened and have not yet reported closing; onCameraClosed forwards the
     * converged close to the client only when this set becomes empty.
     */
    private final HashSet<ICameraInstance> mCamerasToClose = new HashSet<>();
    /**
     * Event and picture-size callbacks given to each non-null instance at construction, keyed by
     * that instance.
     */
    private final ConcurrentHashMap<TECameraBase, TECameraCallbackHolder> mCameraCallbacks;
    /**
     * Static, so it is shared by every TEMultiCamera and keeps its value across instances; create
     * overwrites it unless it is passed 7.
     */
    private static int mPrimaryCameraFacing;
    /**
     * Chooses which instances receive control calls: 0 selects index 0, 1 selects index 1, 7
     * selects both, and any other value falls back to index 0.
     */
    private int mControlFacing = 0;
    /**
     * Starts at -1. open sets it to 7, and switchCamera sets it to 0 or 1 when only that index
     * stays open. onCameraOpened also uses it to pick the switch-done text.
     */
    private int mHasOpenedCameraFacing = -1;
    /**
     * First-frame flags per facing. notifyFrameAvailable reports a frame only while its flag is
     * false; startCapture and the second-camera capture start clear the flag so the next first
     * frame is reported.
     */
    private boolean mHasFirstBackFrameCaptured = false;
    private boolean mHasFirstFrontFrameCaptured = false;

    /**
     * Client listener that receives the merged events; every forward from InstancedCameraEvents
     * passes this wrapper as the camera instance.
     */
    private final TECameraBase.CameraEvents mConvergedCameraEvent;

    /**
     * Set by switchCamera before it reopens a camera, so that camera's successful onCameraOpened
     * sends the switch-done info; that send clears it, and so does open.
     */
    private boolean mbNeedToCallbackInfo = false;
    /**
     * Cleared by switchCamera before it closes one camera, so that close does not reach the client
     * as a full close; onCameraClosed sets it back after absorbing one close.
     */
    private boolean mbNeedToCallOnClosed = true;
    /**
     * Millisecond start times for open, preview and close; the callbacks subtract them from the
     * current time to report open, first-frame and close costs.
     */
    private long mOpenStartTime = 0L;
    private long mPreviewStartTime = 0L;
    private long mCloseStartTime = 0L;


    private Context mContext;

    /**
     * Starts as a new manager of its own; setProviderManager replaces it and pushes the new one to
     * each instance.
     */
    private TECameraProviderManager mProviderMgr;
    private TECameraBase.PictureSizeCallBack mPictureSizeCallback;

    private Handler mHandler;
    private Cert mPrivacyCert;


    /**
     * Builds two instances for camFacingRequest, each with its own InstancedCameraEvents indexed 0
     * and 1; only the primary receives the picture-size callback. Type 8 tries TEXmV2Camera by
     * class name on Android P or later, type 2 builds TECamera2 directly, and any other value logs
     * an error and leaves both slots null.
     */
    public TEMultiCamera(int camFacingRequest, Context appContext, TECameraBase.CameraEvents cameraEvent,
                            Handler eventHandler, TECameraBase.PictureSizeCallBack pictureSizeCallBack) {
        mCameraInstances = new ArrayList<>();
        mCameraCallbacks = new ConcurrentHashMap<>();
        mContext = appContext;
        mConvergedCameraEvent = cameraEvent;
        mHandler = eventHandler;
        mPictureSizeCallback = pictureSizeCallBack;

        mProviderMgr = new TECameraProviderManager();

        InstancedCameraEvents primaryCameraEvents = new InstancedCameraEvents(0);
        InstancedCameraEvents slaveCameraEvents = new InstancedCameraEvents(1);

        TECamera2 primary = null;
        TECamera2 secondary = null;

        switch (camFacingRequest) {
            case 8:
                // Below Android P both stay null, so the check that follows falls through to
                // TECamera2.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    primary = (TECamera2) TECameraUtils.createCameraInstance("com.ss.avframework.ttvecamera.TEXmV2Camera", camFacingRequest, mContext, primaryCameraEvents, eventHandler, pictureSizeCallBack);
                    secondary = (TECamera2) TECameraUtils.createCameraInstance("com.ss.avframework.ttvecamera.TEXmV2Camera", camFacingRequest, mContext, slaveCameraEvents, eventHandler, null);
                    TELogUtils.i(TAG, "create TEXmV2Camera instance for MultiCamera");
                }
                //create TEXmV2Camera failed, we should create TECamera2
                if (primary == null || secondary == null) {
                    TELogUtils.e(TAG, "create TEXmV2Camera failed, change to camera2");
                    // Both instances are rebuilt even if one TEXmV2Camera was created, so the pair
                    // is always of the same class.
                    primary = new TECamera2(camFacingRequest, mContext,
                            primaryCameraEvents, eventHandler, pictureSizeCallBack);
                    secondary = new TECamera2(camFacingRequest, mContext,
                            slaveCameraEvents, eventHandler, null);
                }
                break;

            case 2:
                primary = new TECamera2(camFacingRequest, mContext,
                        primaryCameraEvents, eventHandler, pictureSizeCallBack);
                secondary = new TECamera2(camFacingRequest, mContext,
                        slaveCameraEvents, eventHandler, null);
                break;

            default:
                TELogUtils.e(TAG, "Unsupported camera type");
                break;
        }

        // Both slots are added even when null, so indices 0 and 1 keep meaning primary and
        // secondary.
        mCameraInstances.add(primary);
        mCameraInstances.add(secondary);

        if (primary != null) {
            mCameraCallbacks.put(primary, new TECameraCallbackHolder(primaryCameraEvents, pictureSizeCallBack, null));
        }
        if (secondary != null) {
            mCameraCallbacks.put(secondary, new TECameraCallbackHolder(slaveCameraEvents, null, null));
        }
        TELogUtils.i(TAG, "create TEMultiCamera, mCameraInstances = " + mCameraInstances);
    }

    /**
     * Stores primaryCameraFacing in the shared static field unless it equals 7, then builds a new
     * instance; getPrimaryCameraFacing reads the stored value back.
     */
    public static TEMultiCamera create(int camFacingRequest, Context appContext,
                                          TECameraBase.CameraEvents cameraEvent, Handler eventHandler,
                                          TECameraBase.PictureSizeCallBack pictureSizeCallBack, int primaryCameraFacing
    ) {
        if (primaryCameraFacing != 7) {
            mPrimaryCameraFacing = primaryCameraFacing;
        }
        return new TEMultiCamera(camFacingRequest, appContext, cameraEvent, eventHandler, pictureSizeCallBack);
    }

    /**
     * This overload opens nothing and returns 0; cameras open only through the TECameraSettings
     * overload below.
     */
    @Override
    public int open(int cameraType, int previewWidth, int previewHeight, int frameRate, int sensorRotation, boolean teRenderType, Cert privacy) {
        return 0;
    }

    /**
     * Stores the settings and cert, resets the switch flags and stamps the open start time that
     * onCameraOpened reads. It returns the first nonzero synchronous open code, or -1 when the
     * expansion scheme finds index 0 null. A successful open reaches the client only later,
     * through the converged onCameraOpened.
     */
    @Override
    public int open(TECameraSettings cameraSettings, Cert privacyCert) {
        mPrivacyCert = privacyCert;
        mCameraSettings = cameraSettings;
        mbNeedToCallbackInfo = false;
        mbNeedToCallOnClosed = true;
        mOpenStartTime = System.currentTimeMillis();

        for(int i = 0; i < mCameraInstances.size(); i++) {
            TECameraBase cameraInstance = mCameraInstances.get(i);
            if(cameraInstance != null) {
                // Each instance gets the shared mode and its list index as facing; openCamera
                // copies that facing into the settings it opens with, so index 0 opens facing 0
                // and index 1 opens facing 1.
                cameraInstance.getCameraSettings().mMode = cameraSettings.mMode;
                cameraInstance.getCameraSettings().mFacing = i;
            }
        }
        // Refilled before any open starts, so the opened callbacks count against this round's set.
        mCamerasToOpen = new HashSet<>(mCameraInstances);

        int ret = 0;
        // Without the expansion scheme both cameras open now and the loop stops at the first
        // failure, leaving later cameras unopened. With it only index 0 opens here, and index 1
        // waits for onPreviewSuccess.
        if (!mCameraSettings.mbDualCameraExpansionScheme) {
            for (TECameraBase cameraBase : mCameraInstances) {
                if (cameraBase == null) {
                    continue;
                }
                ret = openCamera(cameraBase);
                if (ret != 0) {
                    TELogUtils.e(TAG, "failed to open camera");
                    break;
                }
            }
        } else {
            TECameraBase firstCamera = mCameraInstances.get(0);
            if (firstCamera == null) {
                TELogUtils.e(TAG, "failed to open, first camera is null");
                return -1;
            }
            ret = openCamera(firstCamera);
            if (ret != 0) {
                TELogUtils.e(TAG, "failed to open camera");
            }
        }
        // Set to 7 whatever ret is, so switchCamera afterwards treats both cameras as open.
        mHasOpenedCameraFacing = 7;

        return ret;
    }

    /**
     * Closes each instance and returns the last nonzero close code, or 0. Every logged cost counts
     * from the single start time, so the second camera's figure includes the first close.
     */
    @Override
    public int close(Cert privacy) {
        mCloseStartTime = System.currentTimeMillis();
        int ret = 0;
        for(TECameraBase cb: mCameraInstances) {
            int code = cb.close(privacy);
            if (code != 0) {
                ret = code;
            }
            TECameraMonitor.perfLong("te_record_camera_close_cost_multi_" + cb.getFacing(), System.currentTimeMillis() - mCloseStartTime);
            TELogUtils.d(TAG, "multicamera " + cb.getFacing() + "close cost " + (System.currentTimeMillis() - mCloseStartTime));
        }
        TECameraMonitor.perfLong("te_record_dual_camera_close_ret", ret);
        return ret;
    }

    /**
     * Destroys each instance in list order.
     */
    @Override
    public void destroy() {
        for(TECameraBase cb: mCameraInstances) {
            cb.destroy();
        }
    }

    /**
     * Moves between facing 1, 0 and 7. From 7, choosing one facing closes the other camera. From
     * the opposite single facing, it closes the open camera and opens the target. Choosing 7
     * reopens the closed camera. It returns -1 for an unknown destFacing, an already-dual request
     * or a null camera, the open code when moving to 7, and 0 otherwise, including when the
     * request matches the current state.
     */
    public int switchCamera(int destFacing, Cert privacyCert) {
        int ret = 0;
        TELogUtils.i(TAG, "switchCamera, facing = " + destFacing + ", mHasOpenedCameraFacing = " + mHasOpenedCameraFacing);
        if (destFacing == 1) {
            if (mHasOpenedCameraFacing == 7 || mHasOpenedCameraFacing == 0) {
                TECameraBase cameraBase = mCameraInstances.get(0);
                if (cameraBase == null) {
                    TELogUtils.e(TAG, "switchCamera, failed to close, back camera is null");
                    return -1;
                }

                // Keeps this single close from reaching the client as a full close; onCameraClosed
                // restores the flag when the close arrives.
                mbNeedToCallOnClosed = false;
                cameraBase.close(privacyCert);
                // From the dual state no reopen follows, so the switch-done info is sent here.
                // From the other single facing it comes later from onCameraOpened, through
                // mbNeedToCallbackInfo.
                TECameraBase.CameraEvents eventCheck = getCameraEvents();
                if (eventCheck != null && mHasOpenedCameraFacing == 7) {
                    eventCheck.onCameraInfo(122,
                            mCameraSettings.mCameraType, "switch to front camera done",
                            this);
                }

                // Example: in state 0 with destFacing 1, index 0 was closed above and index 1
                // opens here; from state 7 nothing opens and index 1 simply stays open.
                if (mHasOpenedCameraFacing == 0) {
                    TECameraBase secondCamera = mCameraInstances.get(1);
                    if (secondCamera != null) {
                        mbNeedToCallbackInfo = true;
                        openCamera(secondCamera);
                    }
                }

                // From here flash, zoom, focus and picture calls go to index 1 only.
                mHasOpenedCameraFacing = 1;
                changeCurrentControlCam(1);
            }
        } else if (destFacing == 0) {
            // Mirrors the front branch with the indices swapped: it closes index 1 and, from state
            // 1, opens index 0.
            if (mHasOpenedCameraFacing == 7 || mHasOpenedCameraFacing == 1) {
                TECameraBase cameraBase = mCameraInstances.get(1);
                if (cameraBase == null) {
                    TELogUtils.e(TAG, "switchCamera, failed to close, front camera is null");
                    return  -1;
                }

                mbNeedToCallOnClosed = false;
                cameraBase.close(privacyCert);
                TECameraBase.CameraEvents eventCheck = getCameraEvents();
                if (eventCheck != null && mHasOpenedCameraFacing == 7) {
                    eventCheck.onCameraInfo(122,
                            mCameraSettings.mCameraType, "switch to rear camera done",
                            this);
                }

                if (mHasOpenedCameraFacing == 1) {
                    TECameraBase firstCamera = mCameraInstances.get(0);
                    if (firstCamera != null) {
                        mbNeedToCallbackInfo = true;
                        openCamera(firstCamera);
                    }
                }

                mHasOpenedCameraFacing = 0;
                changeCurrentControlCam(0);
            }
        } else if (destFacing == 7) {
            // The camera to reopen is the one not left open: index 0 in state 1, otherwise index
            // 1, which also covers state 0 and the initial -1. mControlFacing is not changed here,
            // so control calls keep their last target until changeCurrentControlCam is called.
            if (mHasOpenedCameraFacing != 7) {
                TECameraBase cameraBase = null;
                if (mHasOpenedCameraFacing == 1) {
                    cameraBase = mCameraInstances.get(0);
                } else {
                    cameraBase = mCameraInstances.get(1);
                }

                if (cameraBase == null) {
                    TELogUtils.e(TAG, "switchCamera, failed to open, camera is null");
                    return -1;
                }
                // Set before the open so that onCameraOpened picks the dual switch text.
                mHasOpenedCameraFacing = 7;
                mbNeedToCallbackInfo = true;
                ret = openCamera(cameraBase);
            } else {
                ret = -1;
            }
        } else {
            ret = -1;
        }
        return ret;
    }

    @Override
    public void switchCameraMode(int mode) {

    }

    @Override
    public Handler getHandler() {
        return null;
    }

    @Override
    public TECameraSettings getCameraSettings() {
        return null;
    }

    @Override
    public int getCameraType() {
        return 0;
    }

    @Override
    public Context getContext() {
        return null;
    }

    /**
     * Reads the settings stored by open, so open must be called first.
     */
    @Override
    public int getFacing() {
        return mCameraSettings.mFacing;
    }

    /**
     * Stamps the preview start time used for the first-frame cost. In the expansion scheme only
     * index 0 starts here; index 1 starts from onCameraOpened once it has opened.
     */
    @Override
    public void startCapture() {
        mPreviewStartTime = System.currentTimeMillis();
        if (mCameraSettings.mbDualCameraExpansionScheme) {
            TECameraBase cameraBase = mCameraInstances.get(0);
            // restart preview, so mHasFirstBackFrameCaptured = false
            mHasFirstBackFrameCaptured = false;
            cameraBase.startCapture();
        } else {
            // The flags are cleared before starting both cameras, so a first frame that arrives
            // during startCapture is reported once.
            mHasFirstBackFrameCaptured = false;
            mHasFirstFrontFrameCaptured = false;
            for(TECameraBase cb: mCameraInstances) {
                cb.startCapture();
            }
        }

    }

    /**
     * Stops each instance, whatever the scheme or the current facing.
     */
    @Override
    public void stopCapture() {
        for(TECameraBase cb: mCameraInstances) {
            cb.stopCapture();
        }
    }

    /**
     * Uses facing directly as the list index, so only 0 and 1 select a camera; other values throw
     * IndexOutOfBoundsException.
     */
    @Override
    public int getFrameRotation(int facing) {
        return mCameraInstances.get(facing).getFrameRotation();
    }

    @Override
    public int getFrameRotation() {
        return 0;
    }

    @Override
    public int startRecording() {
        return 0;
    }

    @Override
    public int stopRecording() {
        return 0;
    }

    @Override
    public void changeRecorderState(int state, TECameraBase.CameraKitStateCallback cb) {

    }

    @Override
    public void setDeviceRotation(int rotation) {

    }

    /**
     * Force-closes each instance; unlike close, it records no timings and returns no code.
     */
    @Override
    public void forceCloseCamera(Cert privacy) {
        for(TECameraBase cb: mCameraInstances) {
            cb.forceCloseCamera(privacy);
        }
    }

    @Override
    public TECameraProviderManager getProviderManager() {
        return mProviderMgr;
    }

    /**
     * Keeps the manager and hands the same object to each instance.
     */
    @Override
    public void setProviderManager(TECameraProviderManager providerMgr) {
        TELogUtils.i(TAG, "setProviderManager");
        mProviderMgr = providerMgr;
        for(TECameraBase cb: mCameraInstances) {
            cb.setProviderManager(providerMgr);
        }
    }

    @Override
    public boolean isNeedCollectCameraCapabilities() {
        return false;
    }

    @Override
    public void collectCameraCapabilities() {

    }

    @Override
    public JSONObject getCameraCapbilitiesForBytebench() {
        return null;
    }

    @Override
    public void stopRetryStartPreview() {

    }

    @Override
    public void retryStartPreviewOnce() {

    }

    /**
     * Passes the error-restart cleanup to each instance in list order.
     */
    @Override
    public void clearResourceBeforeRestartWhenCameraErr() {
        for(TECameraBase cb: mCameraInstances) {
            cb.clearResourceBeforeRestartWhenCameraErr();
        }
    }

    @Override
    public void resetRetryStartPreviewCount() {

    }

    @Override
    public int getRetryStartPreviewCount() {
        return 0;
    }

    @Override
    public TEFrameSizei getBestPreviewSize(float ratio, TEFrameSizei frameSize) {
        return null;
    }

    @Override
    public List<TEFrameSizei> getSupportedPreviewSizes() {
        return null;
    }

    @Override
    public List<TEFrameSizei> getSupportedPictureSizes() {
        return null;
    }

    @Override
    public void setPreviewFpsRange() {

    }

    @Override
    public void setPreviewFpsRangeWhenRunning(TEFrameRateRange rateRange) {

    }

    @Override
    public int[] getPreviewFps() {
        return new int[0];
    }

    @Override
    public void registerFpsConfigListener(TECameraBase.CameraFpsConfigCallback cb) {

    }

    @Override
    public void registerPreviewListener(TECameraBase.PreviewSizeCallBack previewSizeCallBack) {

    }

    @Override
    public void updateSurface() {

    }

    /**
     * Passes the release choice to each instance.
     */
    @Override
    public void needToReleaseSurfaceTexture(boolean needToRelease) {
        for(TECameraBase cb: mCameraInstances) {
            cb.needToReleaseSurfaceTexture(needToRelease);
        }
    }

    @Override
    public void releaseSurfaceTexture() {
        for(TECameraBase cb: mCameraInstances) {
            cb.releaseSurfaceTexture();
        }
    }

    @Override
    public void setSceneMode(int sceneMode) {

    }

    @Override
    public void setAutoExposureLock(boolean locked) {

    }

    @Override
    public boolean isAutoExposureLockSupported() {
        return false;
    }

    @Override
    public void setAutoFocusLock(boolean locked) {

    }

    @Override
    public boolean isAutoFocusLockSupported() {
        return false;
    }

    @Override
    public void setISO(int iso) {

    }

    @Override
    public int getISO() {
        return 0;
    }

    /**
     * Returns the range of the first instance whose reported facing equals mControlFacing; when no
     * instance matches, for example while the control facing is 7, an empty array results.
     */
    @Override
    public int[] getISORange() {
        for (TECameraBase cb : mCameraInstances) {
            if (cb.getFacing() == mControlFacing) {
                return cb.getISORange();
            }
        }
        return new int[0];
    }

    @Override
    public boolean setExposureCompensation(int exposureCompensation) {
        return false;
    }

    @Override
    public void process(TECameraSettings.Operation op) {

    }

    @Override
    public int getExposureCompensation() {
        return 0;
    }

    @Override
    public boolean isSupportedExposureCompensation() {
        return false;
    }

    @Override
    public void enableCaf() {

    }

    @Override
    public long getAvgExpTime(boolean isReset) {
        return 0;
    }

    @Override
    public void setShutterTime(long shutterTime) {

    }

    @Override
    public long[] getShutterTimeRange() {
        return new long[0];
    }

    @Override
    public void setPictureSize(int width, int height) {

    }

    @Override
    public int[] getPictureSize() {
        return new int[0];
    }

    @Override
    public int[] getCameraCaptureSize() {
        return new int[0];
    }

    /**
     * Applied to the instances chosen by getCurrentControlCamera, so in state 7 both cameras
     * change flash mode.
     */
    @Override
    public void switchFlashMode(int flashMode) {
        for(TECameraBase cb: getCurrentControlCamera()) {
            cb.switchFlashMode(flashMode);
        }
    }

    @Override
    public int getFlashMode() {
        return 0;
    }

    @Override
    public void setAperture(float f_number) {

    }

    @Override
    public float[] getApertureRange() {
        return new float[0];
    }

    @Override
    public Bundle fillFeatures() {
        return null;
    }

    /**
     * Each selected instance receives the same zoom callback.
     */
    @Override
    public void queryZoomAbility(TECameraSettings.ZoomCallback zoomCallback, boolean isZoomToMax) {
        for(TECameraBase cb: getCurrentControlCamera()) {
            cb.queryZoomAbility(zoomCallback, isZoomToMax);
        }
    }

    /**
     * Uses the same selection as getCurrentControlCamera: 7 shoots with both, 0 or 1 with that
     * index, and any other value with index 0. With 7 the same callback object goes to both
     * instances.
     */
    @Override
    public void takePicture(TECameraSettings.PictureCallback callback) {
        switch (mControlFacing) {
            case 7:
                for(TECameraBase cb : mCameraInstances) {
                    cb.takePicture(callback);
                }
                break;
            case 0:
                mCameraInstances.get(0).takePicture(callback);
                break;
            case 1:
                mCameraInstances.get(1).takePicture(callback);
                break;
            default:
                mCameraInstances.get(0).takePicture(callback);
                break;
        }
    }

    @Override
    public void takePicture(int zoomScale, int timeout, TECameraSettings.PictureCallback callback) {
        for(TECameraBase cb: getCurrentControlCamera()) {
            cb.takePicture(zoomScale, timeout, callback);
        }
    }

    @Override
    public float getMaxZoom() {
        return 0;
    }

    @Override
    public void startZoom(float zoomRatio, TECameraSettings.ZoomCallback zoomCallback) {

    }

    @Override
    public void stopZoom(TECameraSettings.ZoomCallback zoomCallback) {

    }

    @Override
    public void useFaceAEStrategy(int AEMode) {

    }

    /**
     * Stores the target without checking it against the open cameras; it takes effect at the next
     * control call and always returns 0.
     */
    @Override
    public int changeCurrentControlCam(int cameraFacing) {
        TELogUtils.i(TAG, "changeCurrentControlCam to " + cameraFacing);
        mControlFacing = cameraFacing;
        return 0;
    }

    /**
     * Focus goes to the selected instances, both of them when the control facing is 7.
     */
    @Override
    public void focusAtPoint(TEFocusSettings focusSettings) {
        for(TECameraBase cb: getCurrentControlCamera()) {
            cb.focusAtPoint(focusSettings);
        }
    }

    @Override
    public void cancelFocus() {

    }

    @Override
    public void zoomV2(float zoomRatio, TECameraSettings.ZoomCallback zoomCallback) {
        for(TECameraBase cb: getCurrentControlCamera()) {
            cb.zoomV2(zoomRatio, zoomCallback);
        }
    }

    @Override
    public void queryShaderZoomStep(TECameraSettings.ShaderZoomCallback shaderZoomCallback) {

    }

    /**
     * Returns the static value stored by create, or 0 if create never stored one.
     */
    public int getPrimaryCameraFacing() {
        return mPrimaryCameraFacing;
    }

    @Override
    public TECameraFrame processAlgorithm(TECameraFrame teCameraFrame) {
        return null;
    }

    @Override
    public void enableMulticamZoom(boolean enable) {

    }

    @Override
    public void addCameraAlgorithm(TECameraAlgorithmParam teCameraAlgorithmInterface) {

    }

    @Override
    public void updateCameraAlgorithmParam(TECameraAlgorithmParam teCameraAlgorithmInterface) {

    }

    @Override
    public void removeCameraAlgorithm(int type) {

    }

    /**
     * Reports only the first frame per facing since its flag was last cleared. Example: with
     * facing 0 and mHasFirstBackFrameCaptured false, the guard passes, the flag becomes true and
     * the cost is reported; a second call with facing 0 returns at once. Any facing other than 0
     * or 1 fails both tests and returns.
     */
    @Override
    public void notifyFrameAvailable(int facing) {
        if (!(facing == 0 && !mHasFirstBackFrameCaptured) && !(facing == 1 && !mHasFirstFrontFrameCaptured)) {
            // only the first frame of each camera is reported
            return;
        }

        if(facing == 0) {
            mHasFirstBackFrameCaptured = true;
        } else {
            mHasFirstFrontFrameCaptured = true;
        }
        // For a second camera started from onCameraOpened, mPreviewStartTime still holds the
        // startCapture time, so its cost spans from that call.
        long costTime = System.currentTimeMillis() - mPreviewStartTime;
        TECameraBase.CameraEvents eventCheck = getCameraEvents();
        if (null != eventCheck) {
            eventCheck.onCameraInfo(3, 0,
                    "Camera first frame captured, multi camera, facing: " + facing,
                    this);
        }
        TELogUtils.i(TAG, "Camera first frame captured\uff0cmulti camera, facing = "
                + facing + ", start preview cost time = " + costTime);
        TECameraMonitor.perfLong("te_record_camera_preview_first_frame_cost_multi_" +
                facing, costTime);
        TELogUtils.logMonitorInfo("te_record_camera_preview_first_frame_cost_multi_" +
                facing, costTime);
    }

    @Override
    public int getFrameOrientation() {
        return 0;
    }

    @Override
    public float getManualFocusAbility() {
        return 0.0f;
    }

    @Override
    public float[] getFOV() {
        return new float[0];
    }

    @Override
    public boolean isSupportWhiteBalance() {
        return false;
    }

    @Override
    public Cert getCameraPrivacyCert(TECameraSettings.TECameraPrivacyCertType type) {
        return null;
    }

    @Override
    public void setWhiteBalance(boolean enableAuto, String WBMode) {

    }

    @Override
    public TECameraSettings.ExposureCompensationInfo getCameraECInfo() {
        return null;
    }

    @Override
    public boolean isTorchSupported() {
        return false;
    }

    @Override
    public void toggleTorch(boolean on) {

    }

    @Override
    public void setManualFocusDistance(float focusDistanceDiopters) {

    }

    @Override
    public Bundle getFeatures(String sceneName) {
        return null;
    }

    @Override
    public void setLensCallback(TECameraAlgorithmInterface.TECameraLensCallback cb) {

    }

    @Override
    public Map<String, Bundle> getFeatures() {
        return null;
    }

    @Override
    public void setSATZoomCallback(TECameraBase.SATZoomCallback satZoomCallback) {

    }

    @Override
    public String getWideAngleID() {
        return null;
    }

    @Override
    public void setFeatureParameters(Bundle bundle) {

    }

    @Override
    public void checkIfNeedCbCameraInfo(int mirror, int msg_id, String videoSize, Object extra) {

    }

    @Override
    public Exception createException(Exception e, int ret) {
        return null;
    }

    /**
     * Aborts the session of each instance.
     */
    @Override
    public void abortSession() {
        for (TECameraBase cb : mCameraInstances) {
            cb.abortSession();
        }
    }

    @Override
    public boolean isDynamicRangeProfileSupported(long profile) {
        return false;
    }

    @Override
    public boolean isHDR10BitSupported() {
        return false;
    }

    @Override
    public void stopCameraFaceDetect() {

    }

    /**
     * Builds a new list on each call. 7 gives both entries, including a null slot; 0 or 1 gives
     * that index; any other value gives index 0.
     */
    private List<TECameraBase> getCurrentControlCamera() {
        List<TECameraBase> cameraBaseList = new ArrayList<>();
        switch (mControlFacing) {
            case 7:
                cameraBaseList.addAll(mCameraInstances);
                break;
            case 0:
                cameraBaseList.add(mCameraInstances.get(0));
                break;
            case 1:
                cameraBaseList.add(mCameraInstances.get(1));
                break;
            default:
                cameraBaseList.add(mCameraInstances.get(0));
                break;
        }
        return cameraBaseList;
    }

    /**
     * Opens the instance with a clone of mCameraSettings that carries the instance's own facing,
     * set in open. Facing 1 gets a default zoom ratio of 1.0. Returns the instance's synchronous
     * open code.
     */
    private int openCamera(TECameraBase camera) {
        TECameraSettings cameraSettings = (TECameraSettings)this.mCameraSettings.clone();
        cameraSettings.mFacing = camera.getCameraSettings().mFacing;
        TELogUtils.i(TAG, "opening camera = " + camera + ", facing = " + cameraSettings.mFacing);
        int ret;
        if (cameraSettings.mFacing == 1) {
            cameraSettings.mDefaultZoomRatio = 1.0f;
        }
        ret = camera.open(cameraSettings, mPrivacyCert);
        return ret;
    }


    @Override
    public TECameraBase.CameraEvents getCameraEvents(){
        // Client events go to the client's own listener, since the per-instance events do not
        // pass camera info on.
        return mConvergedCameraEvent;
    }

    /**
     * Listener tagged with its instance's list index. It merges both instances' callbacks into
     * single client events through the outer pending sets and flags; info, preview-stopped and
     * torch events are dropped here.
     */
    public class InstancedCameraEvents implements TECameraBase.CameraEvents{

        int mCameraIndex;
        public InstancedCameraEvents(int i) {
            mCameraIndex = i;
        }

        @Override
        public void onCameraInfo(int msg_id, int extra, String videoSize, Object extra1) {

        }

        /**
         * Forwards every error unchanged to the client; when extra is -409 or 3, it is also
         * recorded as the open result metric.
         */
        @Override
        public void onCameraError(int errno, int extra, String errmsg, Object extra1) {
            TELogUtils.e(TAG, "onCameraError " + errmsg);
            if(extra == -409 || extra == 3) {
                TECameraMonitor.perfLong("te_record_dual_camera_open_ret", extra);
            }
            mConvergedCameraEvent.onCameraError(errno, extra, errmsg, extra1);
        }

        /**
         * A failed open is forwarded at once, so each failing instance sends its own failure. On
         * success the instance moves from the pending-open set to the to-close set. Without the
         * scheme, the converged opened fires only once nothing is pending. With it, the index 0
         * open is forwarded while index 1 is pending, and the later index 1 open starts that
         * camera's capture instead of being forwarded.
         */
        @Override
        public void onCameraOpened(int msg_id, int ret, ICameraInstance cameraInstance,
                                   Object extra) {
            TECameraMonitor.perfLong("te_record_dual_camera_open_ret", ret);
            // record camera open cost
            long costTime = System.currentTimeMillis() - mOpenStartTime;
            TELogUtils.i("TEMultiCamera", "onCameraOpened, camera index =  " + mCameraIndex + ", camera = " + cameraInstance + ", ret = " + ret + ", cost " + costTime);
            TECameraMonitor.perfLong("te_record_camera_open_cost_multi_" + mCameraIndex, costTime);
            if (ret != 0) {
                // camera open failed, notify it to client
                mConvergedCameraEvent.onCameraOpened(msg_id, ret, TEMultiCamera.this, extra);
            } else {
                if(cameraInstance != null) {
                    mCamerasToOpen.remove((TECameraBase)cameraInstance);
                    mCamerasToClose.add(cameraInstance);
                }
                // Sent only after a switchCamera reopen; the text is chosen from
                // mHasOpenedCameraFacing at callback time.
                if (mbNeedToCallbackInfo) {
                    String switchInfo = mHasOpenedCameraFacing == 7 ? "switch to dual camera done"
                            : (mHasOpenedCameraFacing == 1 ? "switch to front camera done" : "switch to rear camera done");
                    mConvergedCameraEvent.onCameraInfo(122,
                            mCameraSettings.mCameraType, switchInfo,
                            TEMultiCamera.this);
                    mbNeedToCallbackInfo = false;
                }
                if (mCameraSettings.mbDualCameraExpansionScheme) {
                    if (!mCamerasToOpen.isEmpty()) {
                        mConvergedCameraEvent.onCameraOpened(msg_id, ret, TEMultiCamera.this, extra);
                    } else {
                        TELogUtils.i(TAG, "startCapture for sec camera = " + cameraInstance);
                        if (cameraInstance != null) {
                            // Clears that facing's first-frame flag so its first frame is
                            // reported, as startCapture does for index 0.
                            if(cameraInstance.getCameraSettings().mFacing == 0) {
                                mHasFirstBackFrameCaptured = false;
                            } else {
                                mHasFirstFrontFrameCaptured = false;
                            }
                            cameraInstance.startCapture();
                        }
                    }
                } else if (mCamerasToOpen.isEmpty()) {
                    mConvergedCameraEvent.onCameraOpened(msg_id, ret, TEMultiCamera.this, extra);
                }
            }
        }

        /**
         * Example: after close() with both cameras open, the first close leaves one entry and
         * nothing is forwarded, and the second empties the set, so the client gets one close. A
         * switchCamera close finds mbNeedToCallOnClosed false, so nothing is forwarded and the
         * flag is set back to true.
         */
        @Override
        public void onCameraClosed(int msg_id, ICameraInstance camereInstance, Object extra) {
            mCamerasToClose.remove(camereInstance);
            TELogUtils.i("TEMultiCamera", "onCameraClosed, mCameraToClose size = " + mCamerasToClose.size() + " camera:" + camereInstance + ", mbNeedToCallOnClosed = " + mbNeedToCallOnClosed);
            // callback to user when close all of cameras
            if (mCamerasToClose.isEmpty() && mbNeedToCallOnClosed) {
                mConvergedCameraEvent.onCameraClosed(msg_id, TEMultiCamera.this, extra);
            } else if (!mbNeedToCallOnClosed) {
                mbNeedToCallOnClosed = true;
            }
        }

        @Override
        public void onPreviewStopped(int msg_id, int ret, int cameraType,
                                     String infoMsg, Object extra) {
        }

        /**
         * Records the raw code first. -437 is passed on as a camera error with code -409, and any
         * other code passes through as a preview error.
         */
        @Override
        public void onPreviewError(int msg_id, int ret, String infoMsg, Object extra) {
            TELogUtils.w(TAG, "onPreviewError ret" + ret + " error = " + infoMsg);
            TECameraMonitor.perfLong("te_record_dual_camera_preview_ret", ret);
            if(ret == -437) {
                mConvergedCameraEvent.onCameraError(msg_id, -409, infoMsg, extra);
            } else {
                mConvergedCameraEvent.onPreviewError(msg_id, ret, infoMsg, extra);
            }
        }

        /**
         * Drives the second step of the expansion scheme: while any camera is still pending open,
         * a preview success triggers opening index 1. Without the scheme, or once every camera has
         * opened, only the metric is recorded.
         */
        @Override
        public void onPreviewSuccess(int msg_id, int state, int cameraType,
                                     String infoMsg, Object extra) {
            TECameraMonitor.perfLong("te_record_dual_camera_preview_ret", 0);
            if (mCameraSettings.mbDualCameraExpansionScheme) {
                if (!mCamerasToOpen.isEmpty()) {
                    // start preview done, open the second camera
                    TELogUtils.i(TAG, "onPreviewSuccess instance = " + extra);
                    TECameraBase cameraBase = mCameraInstances.get(1);
                    if (cameraBase == null) {
                        TELogUtils.e(TAG, "failed to open, first camera is null");
                        return;
                    }
                    if (openCamera(cameraBase) != 0) {
                        TELogUtils.e(TAG, "failed to open camera");
                    }
                }
            }
        }

        @Override
        public void onTorchSuccess(int msg_id, int ret, int cameraType, String infoMsg,
                                   Object extra) {
        }

        @Override
        public void onTorchError(int msg_id, int ret, int cameraType, String infoMsg,
                                 Object extra) {
        }
    }
}
