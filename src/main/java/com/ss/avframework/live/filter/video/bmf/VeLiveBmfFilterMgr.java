/*
 * Owns up to five optional video filters and creates each one from its JSON parameters in
 * PushBase, gated for most of them by bits in videoAlgorithm. initBmfVideoFilters moves to the
 * video-capture handler thread and creates the filters there. release posts listener removal to
 * the work handler and filter release to the capture handler, so filters are created and released
 * on the same thread. Frames reach the denoise filter through processFrameBeforeEffect, and they
 * reach the VQ-score filter through the pusher's pre-encode listener. Color-histogram results are
 * posted to the work handler and sent as SEI messages.
 */
package com.ss.avframework.live.filter.video.bmf;

import androidx.annotation.NonNull;

import com.ss.avframework.live.VeLiveCameraDevice;
import com.ss.avframework.live.VeLiveObjectsBundle;
import com.ss.avframework.live.VeLivePusher;
import com.ss.avframework.live.VeLivePusherConfiguration;
import com.ss.avframework.live.VeLivePusherDef;
import com.ss.avframework.live.VeLiveVideoFrame;
import com.ss.avframework.live.filter.video.VeLiveVideoFrameFilterManager;
import com.ss.avframework.live.sdkparams.LiveSdkSetting;
import com.ss.avframework.live.sdkparams.PushBase;

import org.json.JSONObject;

public class VeLiveBmfFilterMgr implements VeLivePusherDef.VeLiveVideoFrameListener {

    private final VeLivePusherConfiguration mConfig;
    /**
     * Supplies the per-filter JSON params, the videoAlgorithm feature bits, the GOP length and the
     * stream size that the filters and callbacks read.
     */
    private final PushBase mPushBase;
    private final VeLiveObjectsBundle mObjBundle;

    /**
     * Each filter field stays null until its init method creates it, and releaseFilters sets it
     * back to null. Every frame, status and update path checks for null before using a filter.
     */
    private BmfColorHistFilter mColorHistFilter;
    private BmfVQScoreFilter mVQScoreFilter;
    private BmfNoiseEvaluateFilter mNoiseEvaluateFilter;
    private BmfBrightenFilter mBrightenFilter;
    private BmfVideoDenoiseFilter mVideoDenoiseFilter;

    /**
     * Set once by release. After that, initBmfVideoFilters returns at once, and so does a task
     * already posted for it, because that task re-enters initBmfVideoFilters and checks the flag
     * again.
     */
    private boolean mReleased;

    public VeLiveBmfFilterMgr(VeLivePusherConfiguration cfg, VeLiveObjectsBundle bundle) {
        mConfig = cfg;
        mPushBase = cfg.getExtraParams().mPushBase;
        mObjBundle = bundle;

        // Registers this manager with the shared bundle during construction, before any filter
        // exists.
        bundle.setBmfFilterMgr(this);
    }

    // Entry points used by the posted tasks and callbacks of this package.
    public static void releaseFilters(VeLiveBmfFilterMgr mgr) {
        mgr.releaseFilters();
    }

    public static void onColorHistResult(VeLiveBmfFilterMgr mgr, JSONObject data, long timestamp) {
        mgr.onColorHistResult(data, timestamp);
    }

    public static void removeFrameListener(VeLiveBmfFilterMgr mgr) {
        mgr.removeFrameListener();
    }

    public static void onBrightenEvent(VeLiveBmfFilterMgr mgr, int mode, int cmd, String value, Throwable throwable) {
        mgr.onBrightenEvent(mode, cmd, value, throwable);
    }

    /**
     * Creates the brighten filter only when bit 0x1 of videoAlgorithm is set and autoBrightParams
     * is non-null. If a filter already exists the call returns early, so repeated calls keep the
     * first instance.
     */
    private void initAutoBrightenFilter() {
        JSONObject params = mPushBase.autoBrightParams;
        boolean on = (mPushBase.videoAlgorithm & 0x1) != 0;

        if (mBrightenFilter != null) {
            return;
        }

        if (params == null || !on) {
            return;
        }

        // The adapter routes brighten events back to onBrightenEvent.
        mBrightenFilter = BmfBrightenFilter.Create(mConfig.getContext(), params, new FilterMgrCallback(this));
    }

    /**
     * Gated by bit 0x2, and needs both noiseEvaluateParams and app info. The params are copied
     * through their string form, so adding modelDownloadParams below never changes the PushBase
     * object.
     */
    private void initNoiseEvaluateFilter() {
        JSONObject params = mPushBase.noiseEvaluateParams;
        final LiveSdkSetting.AppInfo appInfo = mConfig.getExtraParams().mAppInfo;
        boolean on = (mPushBase.videoAlgorithm & 0x2) != 0;

        if (mNoiseEvaluateFilter != null) {
            return;
        }

        if (params == null || appInfo == null || !on) {
            return;
        }

        try {
            JSONObject p = new JSONObject(params.toString());
            // A missing or non-object modelDownloadParams is replaced by an empty object. App ID,
            // app version, device ID and SDK version then overwrite whatever values those keys
            // already had.
            JSONObject downloadParams = p.optJSONObject("modelDownloadParams");
            if (downloadParams == null) {
                downloadParams = new JSONObject();
            }
            downloadParams.put("appID", appInfo.getAppID());
            downloadParams.put("appVersion", appInfo.getAppVersion());
            downloadParams.put("deviceId", appInfo.getDeviceId());
            downloadParams.put("sdkVersion", "14.0.0");
            // status defaults to "1" only when it is absent or JSON null; a value that was
            // supplied is kept.
            if (downloadParams.isNull("status")) {
                downloadParams.put("status", "1");
            }
            p.put("modelDownloadParams", downloadParams);

            // Any JSON or creation exception is printed and leaves the field null, so a later init
            // call tries again.
            mNoiseEvaluateFilter = BmfNoiseEvaluateFilter.Create(mConfig.getContext(), p,
                mObjBundle.getMiscHandler(), mObjBundle.getVCapHandler());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Built the same way as the noise-evaluate filter and gated by the same bit 0x2, so that one
     * bit enables both whenever their params exist.
     */
    private void initVQScoreFilter() {
        JSONObject params = mPushBase.vqScoreParams;
        final LiveSdkSetting.AppInfo appInfo = mConfig.getExtraParams().mAppInfo;
        boolean on = (mPushBase.videoAlgorithm & 0x2) != 0;

        if (mVQScoreFilter != null) {
            return;
        }

        if (params == null || appInfo == null || !on) {
            return;
        }

        try {
            JSONObject p = new JSONObject(params.toString());
            JSONObject downloadParams = p.optJSONObject("modelDownloadParams");
            if (downloadParams == null) {
                downloadParams = new JSONObject();
            }
            downloadParams.put("appID", appInfo.getAppID());
            downloadParams.put("appVersion", appInfo.getAppVersion());
            downloadParams.put("deviceId", appInfo.getDeviceId());
            downloadParams.put("sdkVersion", "14.0.0");
            if (downloadParams.isNull("status")) {
                downloadParams.put("status", "1");
            }
            p.put("modelDownloadParams", downloadParams);

            mVQScoreFilter = BmfVQScoreFilter.Create(mConfig.getContext(), p, mObjBundle.getMiscHandler(), mObjBundle.getVCapHandler());
            // The manager subscribes to pre-encode frames only when a filter was created and a
            // pusher exists at that moment. This is the only place the listener is added, and
            // later init calls return early once the filter exists.
            if (mVQScoreFilter != null) {
                VeLivePusher pusher = mObjBundle.getPusher();
                if (pusher != null) {
                    pusher.addVideoFrameListener(this);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Has no videoAlgorithm bit: it is created whenever colorHistParams is non-null.
     */
    private void initColorHistFilter() {
        JSONObject p = mPushBase.colorHistParams;

        if (mColorHistFilter != null) {
            return;
        }

        if (p == null) {
            return;
        }

        try {
            JSONObject params = new JSONObject(p.toString());
            // Passes the GOP length in milliseconds; for example, gopSec 2 gives gopMs 2000.0.
            params.put("gopMs", (double)(mPushBase.gopSec * 1000.f));
            mColorHistFilter = BmfColorHistFilter.Create(params, new FilterMgrCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gated by bit 0x8 and a non-null videoDenoiseParams.
     */
    private void initVideoDenoiseFilter() {
        JSONObject p = mPushBase.videoDenoiseParams;
        boolean on = (mPushBase.videoAlgorithm & 0x8) != 0;

        if (mVideoDenoiseFilter != null) {
            return;
        }

        if (p == null || !on) {
            return;
        }

        try {
            // p is the same object as mPushBase.videoDenoiseParams, so the landscape flag written
            // here is visible to the filter created just below.
            if (mConfig.getExtraParams().mOrientation == VeLivePusherDef.VeLiveOrientation.VeLiveOrientationLandscape) {
                mPushBase.videoDenoiseParams.put("landscape", true);
            }

            // create video denoise filter
            mVideoDenoiseFilter = BmfVideoDenoiseFilter.Create(
                mConfig.getContext(), p,
                new BmfVideoDenoiseFilter.Callback() {
                    @Override
                    public int getCameraFacing() {
                        // Maps the capture type to 0 for the front camera and 1 for the back
                        // camera. Any other source, or no pusher, gives -1.
                        int cameraFacing = -1;
                        VeLivePusher pusher = mObjBundle.getPusher();

                        if (pusher != null) {
                            VeLivePusherDef.VeLiveVideoCaptureType captureType = pusher.getCurrentVideoCaptureType();
                            if(captureType == VeLivePusherDef.VeLiveVideoCaptureType.VeLiveVideoCaptureFrontCamera) {
                                cameraFacing = 0;
                            } else if(captureType == VeLivePusherDef.VeLiveVideoCaptureType.VeLiveVideoCaptureBackCamera) {
                                cameraFacing = 1;
                            }
                        }
                        return cameraFacing;
                    }

                    @Override
                    public int getCameraISO() {
                        // Reads the live ISO from the camera device, or returns -1 when there is
                        // no camera.
                        VeLiveCameraDevice camera = mObjBundle.getCameraDevice();
                        if (camera != null) {
                            return camera.getParameter().getInt(VeLiveCameraDevice.Parameter.CURRENT_ISO);
                        }
                        return -1;
                    }

                    @Override
                    public int[] getPushStreamSize() {
                        // Builds a new {width, height} array from PushBase on each call, so it
                        // reflects the current stream size.
                        return new int[]{mPushBase.getWidth(), mPushBase.getHeight()};
                    }

                    @Override
                    public void onBitrateRatioChange(final float ratio) {
                        // The filter calls this; the bitrate update is posted to the work handler
                        // instead of running on the caller's thread.
                        mObjBundle.getWorkHandler().post(() -> updateBitrateRatio(ratio));
                    }

                    private void updateBitrateRatio(float ratio) {
                        // Sends the ratio as an extra-parameter update tagged from "videoDenoise".
                        // A missing pusher or any exception ends the update silently.
                        VeLivePusher pusher = mObjBundle.getPusher();
                        if (pusher == null) {
                            return;
                        }

                        try {
                            pusher.setProperty("VeLiveKeyUpdateExtraParameters",
                                new JSONObject().put("from", "videoDenoise").put("bitrateRatio", ratio));
                        } catch (Exception e) {
                        }
                    }
                }
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean needProcessBeforeEffect() {
        // True only for the concrete BmfVideoDenoiseFilterImpl when it reports enabled or its
        // mMask equals 0x1. A null filter or any other subclass gives false.
        return mVideoDenoiseFilter instanceof BmfVideoDenoiseFilterImpl && (mVideoDenoiseFilter.enable() || mVideoDenoiseFilter.mMask == 0x1);
    }

    private void onBrightenEvent(int mode, int cmd, String value, Throwable throwable) {
        if (mode == 1) {
            mObjBundle.getWorkHandler().post(() -> {
            });
        }
    }

    private void onColorHistResult(JSONObject data, long timestamp) {
        // Hands the histogram to the work handler, so the SEI message is sent from that thread.
        mObjBundle.getWorkHandler().post(() -> sendColorHistSei(data));
    }

    private void sendColorHistSei(JSONObject data) {
        // Sent under the key video_color_hist; nothing is sent when no pusher is available.
        VeLivePusher pusher = mObjBundle.getPusher();

        if (pusher != null) {
            pusher.sendSeiMessage("video_color_hist", data, 1, false, true);
        }
    }

    private void removeFrameListener() {
        // Runs on the work handler as FilterMgrTask mode 1 during release.
        VeLivePusher pusher = mObjBundle.getPusher();

        if (pusher != null) {
            pusher.removeVideoFrameListener(this);
        }
    }

    private void releaseFilters() {
        // Runs on the capture handler as FilterMgrTask mode 2. Each created filter is released and
        // nulled, so later frame, status and update calls find no filter.
        if (mBrightenFilter != null) {
            mBrightenFilter.release();
            mBrightenFilter = null;
        }
        if (mNoiseEvaluateFilter != null) {
            mNoiseEvaluateFilter.release();
            mNoiseEvaluateFilter = null;
        }
        if (mVQScoreFilter != null) {
            mVQScoreFilter.release();
            mVQScoreFilter = null;
        }
        if (mColorHistFilter != null) {
            mColorHistFilter.release();
            mColorHistFilter = null;
        }
        if (mVideoDenoiseFilter != null) {
            mVideoDenoiseFilter.release();
            mVideoDenoiseFilter = null;
        }
    }

    public boolean needProcessAfterEffect() {
        // Always false, so no filter runs after effects, and processFrameAfterEffect returns
        // frames unchanged.
        return false;
    }

    public synchronized void release() {
        // The synchronized method and the flag make release run once: the first call posts two
        // tasks, and any later call returns at once.
        if (mReleased) {
            return;
        }

        mReleased = true;
        mObjBundle.getWorkHandler().post(new FilterMgrTask(this, 1));
        mObjBundle.getVCapHandler().post(new FilterMgrTask(this, 2));
    }

    public void initBmfVideoFilters() {
        if (mReleased) {
            return;
        }

        // Can be called from any thread. Off the capture thread it reposts itself there as
        // FilterMgrTask mode 0 and returns, so filters are created only on the capture handler's
        // thread.
        if (mObjBundle.getVCapHandler().getLooper().getThread() != Thread.currentThread()) {
            mObjBundle.getVCapHandler().post(new FilterMgrTask(this, 0));
            return;
        }

        // Each init returns early for a filter that already exists, so a repeat call only tries
        // the filters that are still null.
        initAutoBrightenFilter();
        initNoiseEvaluateFilter();
        initColorHistFilter();
        initVideoDenoiseFilter();
        initVQScoreFilter();
    }

    public VeLiveVideoFrame processFrameBeforeEffect(VeLiveVideoFrame videoFrame, VeLiveVideoFrameFilterManager.To2DTextureConverter converter) {
        if (mVideoDenoiseFilter == null) {
            return videoFrame;
        }

        // Only texture frames are denoised; frames in any other buffer type pass through
        // untouched.
        if (videoFrame.getBufferType() != VeLivePusherDef.VeLiveVideoBufferType.VeLiveVideoBufferTypeTexture) {
            return videoFrame;
        }

        // OES textures are first converted to a 2D texture. If conversion gives null or the same
        // frame, the original frame is returned without denoising.
        if (videoFrame.getPixelFormat() == VeLivePusherDef.VeLivePixelFormat.VeLivePixelFormatOesTexture) {
            VeLiveVideoFrame newFrame = converter.convert(videoFrame);
            if (newFrame == null || newFrame == videoFrame) {
                return videoFrame;
            }

            videoFrame = newFrame;
        }

        // The filter gets the texture id and size, and the method returns the frame whose texture
        // it passed in, not a new frame object.
        mVideoDenoiseFilter.process(videoFrame.getTextureId(), false, videoFrame.getWidth(), videoFrame.getHeight(),
            null, null);
        return videoFrame;
    }

    public VeLiveVideoFrame processFrameAfterEffect(VeLiveVideoFrame videoFrame) {
        return videoFrame;
    }

    @NonNull
    @Override
    public VeLivePusherDef.VeLiveVideoFrameSource getObservedVideoFrameSource() {
        // This source value sets which frames the pusher sends to onPreEncodeVideoFrame once the
        // listener is registered.
        return new VeLivePusherDef.VeLiveVideoFrameSource(2);
    }

    @Override
    public void onPreEncodeVideoFrame(VeLiveVideoFrame videoFrame) {
        // Skips work when the VQ-score filter is absent, for example before init or after release.
        if (mVQScoreFilter == null) {
            return;
        }

        if (videoFrame.getBufferType() != VeLivePusherDef.VeLiveVideoBufferType.VeLiveVideoBufferTypeTexture) {
            return;
        }

        // Uses the rotated width and height, so the filter sees the frame's orientation after
        // rotation.
        mVQScoreFilter.process(videoFrame.getTextureId(), videoFrame.getRotatedWidth(), videoFrame.getRotatedHeight());
    }

    public void updateVideoDenoiseFilter(JSONObject params) {
        // Parameter updates are dropped when no denoise filter exists, such as before init or
        // after release.
        if (mVideoDenoiseFilter != null) {
            mVideoDenoiseFilter.updateParams(params);
        }
    }

    public JSONObject getStatus() {
        JSONObject status = new JSONObject();

        // A put failure stops collection but keeps the entries already added.
        try {
            if (mBrightenFilter != null) {
                status.put("auto_brighten", mBrightenFilter.getStatus());
            }
            if (mNoiseEvaluateFilter != null) {
                status.put("video_noise_evaluate", mNoiseEvaluateFilter.getStatus());
            }
            if (mVQScoreFilter != null) {
                status.put("vqscore", mVQScoreFilter.getStatus());
            }
            if (mColorHistFilter != null) {
                status.put("video_color_hist", mColorHistFilter.getStatus());
            }
            if (mVideoDenoiseFilter != null) {
                status.put("video_denoise", mVideoDenoiseFilter.getStatus());
            }
        } catch (Exception e) {
        }

        // An empty status is returned as null rather than as an empty object.
        return status.length() > 0 ? status : null;
    }
}
