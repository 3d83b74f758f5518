/*
 * Exposes torch, exposure, focus and zoom control for a running camera, reaching the owner
 * capturer, TECameraCapture and TECameraSettings through weak references. Each control call first
 * needs the owner's status() to be 1 and its references to resolve; otherwise it returns -1.
 * Torch, exposure and focus calls set their status field, issue the request, then post a
 * CameraDeviceRunnable to the bundle's capture handler and wait up to 1000 ms for a one-element
 * result array to be filled. onError overwrites those status fields with error codes, and the read
 * methods translate a status into the returned result. Zoom ranges are queried asynchronously and
 * cached per camera type and facing.
 */
package com.ss.avframework.live.capture.video;

import player.events.StringUtils;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.ss.avframework.live.VeLiveCameraDevice;
import com.ss.avframework.live.VeLiveObjectsBundle;
import com.ss.avframework.live.VeLivePusherConfiguration;
import com.ss.avframework.ttvecamera.TECameraCapture;
import com.ss.avframework.ttvecamera.TECameraSettings;
import com.ss.avframework.ttvecamera.TEFocusSettings;
import com.ss.avframework.ttvecamera.TEFrameRateRange;
import com.ss.avframework.utils.AVLog;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

class VeLiveCameraDeviceImp implements VeLiveCameraDevice {

    /**
     * The same instance is returned by every getParameter call; only CURRENT_ISO is refreshed
     * there.
     */
    private final VeLiveCameraDevice.Parameter mParameter;
    /**
     * Keyed by "<mCameraType>_<mFacing>", e.g. type 2 facing 1 gives "2_1"; each value is the
     * {flag, min, max} array from queryZoomRatios, failed queries included.
     */
    private final HashMap<String,float[]> mZoomRanges;
    /**
     * Last zoom value reported through the zoomV2 onChange callback.
     */
    private float mCurrentZoomRatio;
    /**
     * Ratio of the last successful setZoomRatio, used as the divisor that turns an absolute
     * request into the relative factor zoomV2 takes.
     */
    private float mLastSetZoomRatio;
    private final VeLivePusherConfiguration mConfig;
    private final VeLiveObjectsBundle mObjBundle;
    private final WeakReference<VeLiveCameraVideoCapturer> mOwner;
    /**
     * release replaces these with empty references, after which control calls see null and return
     * their not-running result.
     */
    private WeakReference<TECameraCapture> mCapture;
    private WeakReference<TECameraSettings> mSettings;
    /**
     * Each status holds 1 (or 0 for torch off) once a request is issued. It becomes -2 when
     * onError reports the feature unsupported, which makes later calls return -2 at once. Any
     * other negative error code comes from onError as well.
     */
    private int mISPTorchStatus;
    private int mISPExposureStatus;
    private int mISPFocusStatus;

    public VeLiveCameraDeviceImp(VeLivePusherConfiguration config, VeLiveObjectsBundle ob, VeLiveCameraVideoCapturer owner, TECameraCapture capture, TECameraSettings settings) {
        mParameter = new VeLiveCameraDevice.Parameter();
        mZoomRanges = new HashMap();
        mCurrentZoomRatio = 1.0f;
        mLastSetZoomRatio = 1.0f;
        mConfig = config;
        mObjBundle = ob;
        mObjBundle.setCameraDevice(this);
        mOwner = new WeakReference<VeLiveCameraVideoCapturer>(owner);
        mCapture = new WeakReference<TECameraCapture>(capture);
        mSettings = new WeakReference<TECameraSettings>(settings);
    }

    // Entry points for the status reads posted to the capture handler.
    public static void callReadFocusStatus(VeLiveCameraDeviceImp device, int[] array) {
        device.readFocusStatus(array);
    }

    public static void callReadExposureStatus(VeLiveCameraDeviceImp device, int[] array) {
        device.readExposureStatus(array);
    }

    public static void callRunAndNotifyLocked(Runnable runnable, boolean[] array, Object o) {
        VeLiveCameraDeviceImp.runAndNotifyLocked(runnable, array, o);
    }

    public static void callReadTorchStatus(VeLiveCameraDeviceImp device, int[] array) {
        device.readTorchStatus(array);
    }

    private void readTorchStatus(final int[] array) {
        // Torch on (1) and off (0) both read as 0; negative codes from onError, such as -2 or
        // -417, pass through unchanged.
        array[0] = ((this.mISPTorchStatus >= 0) ? 0 : this.mISPTorchStatus);
    }

    /**
     * The done flag is set before the notify, so a waiter woken by that notify reads true; the
     * notify is made under the same monitor that postAndWait waits on.
     */
    private static void runAndNotifyLocked(final Runnable runnable, final boolean[] array, final Object o) {
        runnable.run();
        array[0] = true;
        synchronized (o) {
            o.notify();
        }
    }

    private void readExposureStatus(final int[] array) {
        // Exposure and focus test > 0, so a status of 0 also reads as 0, while negative codes from
        // onError, e.g. -413, are returned as is.
        array[0] = ((this.mISPExposureStatus > 0) ? 0 : this.mISPExposureStatus);
    }

    private void readFocusStatus(final int[] array) {
        array[0] = ((this.mISPFocusStatus > 0) ? 0 : this.mISPFocusStatus);
    }

    // Posts the runnable to the handler and waits up to the timeout for it to finish.
    private boolean postAndWait(final Handler handler, final long n, final Runnable runnable) {
        // Returns false without posting for a missing handler or runnable, or for a non-positive
        // timeout, since Object.wait(0) would wait without limit.
        if (handler == null || runnable == null || n <= 0L) {
            return false;
        }
        final Object o = new Object();
        final boolean[] array = { false };
        // Posting while holding o means a task that synchronizes on o, as runAndNotifyLocked does,
        // cannot notify until wait() releases o, so the notify is not lost.
        synchronized (o) {
            if (handler.post(new CaptureDispatchTask(runnable, 0, array, o))) {
                try {
                    o.wait(n);
                }
                catch (InterruptedException ex) {}
            }
            // False after a timeout or a failed post; callers here ignore this and read their own
            // result array instead.
            return array[0];
        }
    }

    // Result layout: {1 if zoom is supported or -2 if not, min ratio, max ratio}.
    @NonNull
    private float[] queryZoomRatios() {
        // Stays {0, 0, 0} when the owner is not running or a reference is gone.
        final float[] array = { 0.0f, 0.0f, 0.0f };
        final boolean b = this.mOwner.get() != null && this.mOwner.get().status() == 1;
        final TECameraCapture tecameraCapture = this.mCapture.get();
        final TECameraSettings tecameraSettings = this.mSettings.get();
        if (b && tecameraCapture != null && tecameraSettings != null) {
            final String string = tecameraSettings.mCameraType + "_" + tecameraSettings.mFacing;
            final float[] array2 = this.mZoomRanges.get(string);
            // A cached entry is returned as is, even one from a failed query.
            if (array2 != null && array2.length >= 3) {
                return array2;
            }
            final Object o = new Object();
            final int queryZoomAbility = tecameraCapture.queryZoomAbility((TECameraSettings.ZoomCallback)new TECameraSettings.ZoomCallback() {
                @Override
                public void onZoomSupport(final int n, final boolean b, final boolean b2, final float n2, final List<Integer> list) {
                    // Builds a log string such as "[1, 2, 4]" from the ratio list; an empty list
                    // gives an empty string, and only the log uses it.
                    String s = "";
                    final Iterator<Integer> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        s = StringUtils.newBuilderWith(s).append(s.isEmpty() ? "[" : ", ").append(iterator.next().intValue()).toString();
                    }
                    final String string = StringUtils.newBuilderWith(s).append(s.isEmpty() ? "" : "]").toString();
                    try {
                        synchronized (o) {
                            AVLog.logToIODevice2(4, VeLiveCameraDeviceImp.TAG, "queryZoomAbility: cameraType " + n + ", supportZoom " + b + ", supportSmooth " + b2 + ", maxZoom " + n2 + ", ratios " + string, null, 20, 10000);
                            // array[0] becomes 1 or -2, both non-zero, which is how the waiter
                            // tells a delivered callback from a timeout; min is fixed at 1.0 and
                            // max is the reported maxZoom.
                            array[0] = (float)(b ? 1 : -2);
                            if (b) {
                                array[1] = 1.0f;
                                array[2] = n2;
                            }
                            o.notifyAll();
                        }
                    }
                    catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                
                @Override
                public void onChange(final int n, final float n2, final boolean b) {
                }
                
                @Override
                public boolean enableSmooth() {
                    return true;
                }
            }, true);
            // A non-zero immediate return skips the wait; min and max both carry the code minus
            // 1000, e.g. code 5 gives -995, while array[0] stays 0.
            if (queryZoomAbility != 0) {
                array[2] = (array[1] = (float)(queryZoomAbility - 1000));
                return array;
            }
            try {
                synchronized (o) {
                    // Waits at most 500 ms; a callback that ran before the wait began has already
                    // set array[0], so its values are kept even if the wait then runs the full
                    // time.
                    o.wait(500L);
                    // Still zero means no callback arrived; min and max become -1001, so a range
                    // check against them rejects any positive ratio.
                    if (Math.abs(array[0]) < 1.0E-6) {
                        array[2] = -1001.0f;
                        array[1] = -1001.0f;
                    }
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return array;
    }

    @Override
    public int enableTorch(final boolean b) {
        final boolean b2 = this.mOwner.get() != null && this.mOwner.get().status() == 1;
        final TECameraCapture tecameraCapture = this.mCapture.get();
        int n = -1;
        if (b2 && tecameraCapture != null) {
            // Once onError(-416) has stored -2, later calls return -2 here before touching the
            // camera, unless a later onError code replaces it.
            if (this.mISPTorchStatus == -2) {
                return -2;
            }
            // -1000 is what the caller gets if the handler read has not run within the 1000 ms
            // wait.
            final int[] array = { -1000 };
            try {
                // Set before the request so the later read returns 0 unless onError has replaced
                // it with a negative code.
                this.mISPTorchStatus = (b ? 1 : 0);
                tecameraCapture.toggleTorch(b);
                this.postAndWait(this.mObjBundle.getVCapHandler(), 1000L, new CameraDeviceRunnable(this, array, 0));
                n = array[0];
                return n;
            }
            catch (Throwable t) {
                // Any throwable from the capture call or the post becomes -999.
                array[0] = -999;
                return array[0];
            }
        }
        return n;
    }

    @Override
    public float getCurrentZoomRatio() {
        return this.mCurrentZoomRatio;
    }

    public Parameter.Range<Integer> getExposureCompensationRange() {
        // Defaults to (0, 0) when capture is gone, compensation is unsupported or no info is
        // available; unlike the setters, this does not require the owner to be running.
        Parameter.Range<Integer> range = new Parameter.Range<>(0, 0);
        final TECameraCapture tecameraCapture = this.mCapture.get();
        if (tecameraCapture != null && tecameraCapture.isSupportedExposureCompensation()) {
            final TECameraSettings.ExposureCompensationInfo cameraECInfo = tecameraCapture.getCameraECInfo();
            if (cameraECInfo != null) {
                range = new Parameter.Range<>(cameraECInfo.min, cameraECInfo.max);
            }
        }
        return range;
    }

    @Override
    public float getMaxExposureCompensation() {
        // The Integer bound is cast to int and then to float, so the result is whole, e.g. 4
        // becomes 4.0.
        return (float)(int)this.getExposureCompensationRange().max;
    }

    @Override
    public float getMaxZoomRatio() {
        boolean b = false;
        if (this.mOwner.get() != null && this.mOwner.get().status() == 1) {
            b = true;
        }
        final TECameraCapture tecameraCapture = this.mCapture.get();
        final TECameraSettings tecameraSettings = this.mSettings.get();
        if (!b || tecameraCapture == null || tecameraSettings == null) {
            return -1.0f;
        }
        final String string = tecameraSettings.mCameraType + "_" + tecameraSettings.mFacing;
        final float[] array = this.mZoomRanges.get(string);
        // A flag above 0 means zoom is supported and the max is returned; otherwise the flag
        // itself is returned, -2 when unsupported or 0 when the query failed.
        if (array != null && array.length >= 3) {
            return (array[0] > 0.0f) ? array[2] : array[0];
        }
        // Cached even when the query failed, so later calls for this key return 0 without querying
        // again.
        final float[] queryZoomRatios = this.queryZoomRatios();
        if (queryZoomRatios != null && queryZoomRatios.length >= 3) {
            this.mZoomRanges.put(string, queryZoomRatios);
            return (queryZoomRatios[0] > 0.0f) ? queryZoomRatios[2] : queryZoomRatios[0];
        }
        return -1.0f;
    }

    @Override
    public float getMinExposureCompensation() {
        return (float)(int)this.getExposureCompensationRange().min;
    }

    @Override
    public float getMinZoomRatio() {
        final boolean b = this.mOwner.get() != null && this.mOwner.get().status() == 1;
        final TECameraCapture tecameraCapture = this.mCapture.get();
        final TECameraSettings tecameraSettings = this.mSettings.get();
        if (!b || tecameraCapture == null || tecameraSettings == null) {
            return -1.0f;
        }
        final String string = tecameraSettings.mCameraType + "_" + tecameraSettings.mFacing;
        final float[] array = this.mZoomRanges.get(string);
        if (array != null && array.length >= 3) {
            // Same flag handling as getMaxZoomRatio; a supported entry has min 1.0, set by the
            // query callback.
            return (array[0] > 0.0f) ? array[1] : array[0];
        }
        final float[] queryZoomRatios = this.queryZoomRatios();
        if (queryZoomRatios != null && queryZoomRatios.length >= 3) {
            this.mZoomRanges.put(string, queryZoomRatios);
            return (queryZoomRatios[0] > 0.0f) ? queryZoomRatios[1] : queryZoomRatios[0];
        }
        return -1.0f;
    }

    @Override
    public Parameter getParameter() {
        final VeLiveCameraVideoCapturer veLiveCameraVideoCapturer = this.mOwner.get();
        if (veLiveCameraVideoCapturer == null) {
            return this.mParameter;
        }
        // Only CURRENT_ISO is refreshed, with mISOInfo cast to int; without an owner the last
        // stored value is returned.
        this.mParameter.setInt(Parameter.CURRENT_ISO, (int)veLiveCameraVideoCapturer.mISOInfo);
        return this.mParameter;
    }

    @Override
    public int[] getRealFpsRange() {
        final TECameraSettings tecameraSettings = this.mSettings.get();
        if (tecameraSettings != null) {
            final TEFrameRateRange mFPSRange = tecameraSettings.mFPSRange;
            // fpsUnitFactor must be positive to divide by it; e.g. min 15000, max 30000 and factor
            // 1000 give {15, 30}, and integer division drops any remainder.
            if (mFPSRange != null && mFPSRange.fpsUnitFactor > 0) {
                final int[] array = new int[2];
                array[0] = mFPSRange.min / mFPSRange.fpsUnitFactor;
                array[1] = mFPSRange.max / mFPSRange.fpsUnitFactor;
                return array;
            }
        }
        return null;
    }

    @Override
    public boolean isAutoFocusEnabled() {
        return false;
    }

    @Override
    public boolean isExposurePositionSupported() {
        return false;
    }

    public void onError(final int n, final Exception ex) {
        // -416, -414 and -412 store -2 for torch, exposure and focus, which the setters treat as
        // unsupported; -417, -415, -413 and -411 store the code itself. Any other code is ignored,
        // and the exception is not used.
        switch (n) {
            case -417: {
                this.mISPTorchStatus = n;
                break;
            }
            case -416: {
                this.mISPTorchStatus = -2;
                break;
            }
            case -415:
            case -413: {
                this.mISPExposureStatus = n;
                break;
            }
            case -414: {
                this.mISPExposureStatus = -2;
                break;
            }
            case -412: {
                this.mISPFocusStatus = -2;
                break;
            }
            case -411: {
                this.mISPFocusStatus = n;
                break;
            }
        }
    }

    public void release() {
        // Only capture and settings are dropped; mOwner and the cached zoom ranges stay.
        this.mCapture = new WeakReference<TECameraCapture>(null);
        this.mSettings = new WeakReference<TECameraSettings>(null);
    }

    public void resetZoomStatus() {
        // With mLastSetZoomRatio back at 1, the next setZoomRatio passes its absolute ratio as the
        // zoomV2 factor.
        this.mCurrentZoomRatio = 1.0f;
        this.mLastSetZoomRatio = 1.0f;
    }

    @Override
    public int enableAutoFocus(final boolean b) {
        return -1;
    }

    @Override
    public int setExposureCompensation(final float n) {
        final boolean b = this.mOwner.get() != null && this.mOwner.get().status() == 1;
        final TECameraCapture tecameraCapture = this.mCapture.get();
        if (b && tecameraCapture != null) {
            if (this.mISPExposureStatus == -2) {
                AVLog.iow(VeLiveCameraDeviceImp.TAG, "camera device not support");
                return -2;
            }
            final Parameter.Range<Integer> exposureCompensationRange = this.getExposureCompensationRange();
            // A float is compared to integer bounds and then truncated; e.g. with range -4..4, 4.5
            // gives -3, while 3.7 passes and is applied as 3.
            if (exposureCompensationRange != null && (n > (int)exposureCompensationRange.max || n < (int)exposureCompensationRange.min)) {
                AVLog.iow(VeLiveCameraDeviceImp.TAG, "param illegal");
                return -3;
            }
            final int[] array = { -1000 };
            try {
                // The read returns 0 unless onError replaces this, e.g. with -413.
                this.mISPExposureStatus = 1;
                tecameraCapture.setExposureCompensation((int)n);
                this.postAndWait(this.mObjBundle.getVCapHandler(), 1000L, new CameraDeviceRunnable(this, array, 2));
            }
            catch (Throwable t) {
                array[0] = -999;
            }
            AVLog.iow(VeLiveCameraDeviceImp.TAG, "set exposure compensation " + n + " result:" + array[0]);
            return array[0];
        }
        AVLog.iow(VeLiveCameraDeviceImp.TAG, "capture not start");
        return -1;
    }

    @Override
    public int setExposurePosition(final int n, final int n2, final int n3, final int n4) {
        // Always returns -2; the result of the support check is not used.
        this.isExposurePositionSupported();
        return -2;
    }

    @Override
    public int setFocusPosition(final int n, final int n2, final int n3, final int n4) {
        final boolean b = this.mOwner.get() != null && this.mOwner.get().status() == 1;
        final TECameraCapture tecameraCapture = this.mCapture.get();
        if (b && tecameraCapture != null) {
            if (this.mISPFocusStatus == -2) {
                return -2;
            }
            final int[] array = { -1000 };
            try {
                this.mISPFocusStatus = 1;
                // The four position arguments go to TEFocusSettings in the order received.
                tecameraCapture.focusAtPoint(new TEFocusSettings(n, n2, n3, n4, 0.15f));
                this.postAndWait(this.mObjBundle.getVCapHandler(), 1000L, new CameraDeviceRunnable(this, array, 1));
            }
            catch (Throwable t) {
                array[0] = -999;
            }
            return array[0];
        }
        return -1;
    }

    @Override
    public int setParameter(final Parameter parameter) {
        return 0;
    }

    @Override
    public int setZoomRatio(final float n) {
        final boolean b = this.mOwner.get() != null && this.mOwner.get().status() == 1;
        final TECameraCapture tecameraCapture = this.mCapture.get();
        if (b && tecameraCapture != null) {
            // Queried on each call but not stored; an entry already cached by getMinZoomRatio or
            // getMaxZoomRatio is reused.
            final float[] queryZoomRatios = this.queryZoomRatios();
            // Only a negative flag (-2) is rejected here. A failed query has flag 0 but negative
            // min and max, so the range check below returns -3 for ordinary ratios.
            if (queryZoomRatios[0] < 0.0f) {
                return -2;
            }
            if (n > queryZoomRatios[2] || n < queryZoomRatios[1]) {
                return -3;
            }
            // zoomV2 takes a factor relative to the last set ratio; e.g. last 2.0 and request 3.0
            // give 1.5.
            final int zoomV2 = tecameraCapture.zoomV2(n / this.mLastSetZoomRatio, (TECameraSettings.ZoomCallback)new TECameraSettings.ZoomCallback() {
                @Override
                public void onChange(final int n, final float n2, final boolean b) {
                    AVLog.iow(VeLiveCameraDeviceImp.TAG, "cameraType " + n + ", zoomValue " + n2 + ", stopped " + b);
                    // getCurrentZoomRatio returns this reported value, not the requested ratio.
                    VeLiveCameraDeviceImp.this.mCurrentZoomRatio = n2;
                }
                
                @Override
                public void onZoomSupport(final int n, final boolean b, final boolean b2, final float n2, final List<Integer> list) {
                }
                
                @Override
                public boolean enableSmooth() {
                    return true;
                }
            });
            // Set only when zoomV2 succeeds, so the next factor is based on the requested ratio, not
            // the reported one.
            if (zoomV2 == 0) {
                this.mLastSetZoomRatio = n;
            }
            return zoomV2;
        }
        return -1;
    }

    private static final String TAG = "VeLiveCameraDeviceImp";
}
