/*
 * Carries live-push parameter changes (bitrate, frame rate, resolution, denoise, encoder strategy,
 * audio bitrate) from callers to the video capture, media encode stream, transport and audio
 * device module. The public entry points build a TEBundle and pass it to
 * updateSdkParams(TEBundle). That method normalises bitrate and fps through VeLiveBpsFpsUpdater
 * and the SITI wrapper, lets the configuration check the bundle, resizes capture, and then posts
 * the encoder and transport re-setup to the work handler. Several steps move themselves onto the
 * work handler's looper thread when called from elsewhere. The PushBase and VideoCaptureParams
 * objects are shared with the configuration and read after its check step.
 */
package com.ss.avframework.live.mediastream;

import android.os.Handler;
import android.text.TextUtils;

import com.ss.avframework.engine.AudioDeviceModule;
import com.ss.avframework.engine.MediaEncodeStream;
import com.ss.avframework.engine.Transport;
import com.ss.avframework.live.VeLiveObjectsBundle;
import com.ss.avframework.live.VeLivePusherConfiguration;
import com.ss.avframework.live.VeLivePusherDef;
import com.ss.avframework.live.capture.video.VeLiveVideoCapture;
import com.ss.avframework.live.filter.video.bmf.VeLiveBmfFilterMgr;
import com.ss.avframework.live.sdkparams.CaptureBase;
import com.ss.avframework.live.sdkparams.PushBase;
import com.ss.avframework.live.utils.CommonStatus;
import com.ss.avframework.utils.AVLog;
import com.ss.avframework.utils.MiscUtils;
import com.ss.avframework.utils.TEBundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself with the shared objects bundle and holds no state of its own beyond the config
 * sections and a bitrate/fps updater.
 */
class VeLiveParamsUpdateWrapper {

    private static final String TAG = VeLiveParamsUpdateWrapper.class.getSimpleName();

    /**
     * Its extra params are consulted for the rtmp cache config and asked to accept each update via
     * checkParamsForUpdate.
     */
    final private VeLivePusherConfiguration mConfig;
    final private VeLiveObjectsBundle mObjBundle;
    /**
     * Holds encode and transport values such as width, height, bitrates, fps and alignment flags.
     * Every re-setup reads them fresh rather than from the incoming bundle.
     */
    final private PushBase mPushBase;
    /**
     * Camera2 use is toggled on this shared object when denoise is switched.
     */
    final private CaptureBase.VideoCaptureParams mVideoCaptureParams;
    /**
     * Turns requested bitrate and fps values into the ranges actually pushed, keyed by the
     * request's "from" source.
     */
    final private VeLiveBpsFpsUpdater mBpsFpsUpdater;
    /**
     * Snapshot of the Camera2 choice at construction, so that disabling denoise can restore the
     * user's original choice after denoise forced Camera2 on.
     */
    final private boolean mCaptureUseCamera2Api;

    /**
     * Captures the Camera2 setting before any denoise update can change it. The bundle gets a back
     * reference so other components can reach this wrapper.
     */
    public VeLiveParamsUpdateWrapper(VeLivePusherConfiguration config, VeLiveObjectsBundle bundle) {
        mConfig = config;
        mPushBase = config.getExtraParams().mPushBase;
        mVideoCaptureParams = config.getExtraParams().captureBase.videoCapture;
        mCaptureUseCamera2Api = mVideoCaptureParams.useCamera2Api;

        mObjBundle = bundle;
        mObjBundle.setParamsUpdateWrapper(this);
        mBpsFpsUpdater = new VeLiveBpsFpsUpdater(config, bundle);
    }

    /**
     * Rounds n up to the next multiple of 16 when forceAlignTo16 is set, otherwise of 2. For
     * example, 721 gives (721+15)/16*16 = 736 with 16, and (721+1)/2*2 = 722 with 2.
     */
    private int align(int n) {
        int m = mPushBase.forceAlignTo16 ? 16 : 2;
        return (n + m - 1) / m * m;
    }

    /**
     * Does nothing if no capture object exists yet. The capture itself is not created here.
     */
    private void updateCaptureVideoResolution(final int pushWidth, final int pushHeight) {
        // 修改采集端输出图像的分辨率
        AVLog.iod(TAG, "Encode Params changed(updateCaptureVideoResolution): Change to:(" + pushWidth + ","
                + pushHeight + ")");
        final VeLiveVideoCapture capture = mObjBundle.getVideoCapture();
        if (capture != null) {
            capture.updateCaptureVideoResolution(pushWidth, pushHeight);
        }
    }

    /**
     * Denoise needs Camera2. Enabling it switches Camera2 on if it is off. Disabling it restores
     * the initial API only when restartCameraWhenDenoiseDisable is set. When the API choice does
     * not change, only the filter is updated. When it does change, the camera is restarted only if
     * capture is initialised and uses the front or back camera. With an uninitialised or absent
     * capture, only the flag changes and the filter update is not applied here.
     */
    private void updateVideoDenoiseConfig(JSONObject videoDenoiseConfig) {
        if (videoDenoiseConfig == null) {
            return;
        }

        boolean videoDenoiseEnable = videoDenoiseConfig.optBoolean("enable", false);

        // 开启降噪时切换到 Camera2，关闭时恢复初始设置；设置有变化时重启相机采集
        if (videoDenoiseEnable) {
            if (mVideoCaptureParams.useCamera2Api) {
                updateBmfFilterConfig(videoDenoiseConfig);
                return;
            }
            // Set before the restart so the restarted capture picks up Camera2.
            mVideoCaptureParams.useCamera2Api = true;
        } else {
            if (mVideoCaptureParams.useCamera2Api == mCaptureUseCamera2Api
                    || !mVideoCaptureParams.restartCameraWhenDenoiseDisable) {
                updateBmfFilterConfig(videoDenoiseConfig);
                return;
            }
            // Restores the value snapshotted in the constructor rather than assuming false.
            mVideoCaptureParams.useCamera2Api = mCaptureUseCamera2Api;
        }

        VeLiveVideoCapture capture = mObjBundle.getVideoCapture();
        if (capture != null && !capture.getStatus().equals(CommonStatus.STATUS_UNINIT)) {
            VeLivePusherDef.VeLiveVideoCaptureType type = capture.getCurrentCaptureDevice();

            // Non-camera sources such as screen or external input have no camera to restart, so
            // the new flag is just kept and the filter is updated in place.
            if (type != VeLivePusherDef.VeLiveVideoCaptureType.VeLiveVideoCaptureFrontCamera &&
                    type != VeLivePusherDef.VeLiveVideoCaptureType.VeLiveVideoCaptureBackCamera) {
                updateBmfFilterConfig(videoDenoiseConfig);
                AVLog.logKibana(5, "LiveStream", "capture type: " + type + "not use camera, just changed useCamera2Api to: " + mVideoCaptureParams.useCamera2Api, null);
                return;
            }
            AVLog.logKibana(5, "LiveStream", "restart capture when videoDenoise enable: " + videoDenoiseEnable + "useCamera2Api: " + mVideoCaptureParams.useCamera2Api, null);
            // Stops before restarting. The callback reapplies the denoise filter once the capture
            // has come back, because the filter config belongs to the new session.
            capture.stop();
            capture.restart(() -> lambdaUpdateVideoDenoiseConfig(videoDenoiseConfig));
        }
    }

    /**
     * Filter changes run on the work handler's thread. From any other thread the call re-posts
     * itself and returns, so the update happens asynchronously. A null config or missing BMF
     * manager makes it a no-op.
     */
    private void updateBmfFilterConfig(final JSONObject videoDenoiseConfig) {
        if (Thread.currentThread() != mObjBundle.getWorkHandler().getLooper().getThread()) {
            mObjBundle.getWorkHandler().post(() -> lambdaUpdateBmfFilterConfig(videoDenoiseConfig));
            return;
        }

        VeLiveBmfFilterMgr bmfFilterMgr = mObjBundle.getBmfFilterMgr();
        if (videoDenoiseConfig != null && bmfFilterMgr != null) {
            bmfFilterMgr.updateVideoDenoiseFilter(videoDenoiseConfig);
            AVLog.logKibana(4, "LiveStream", "update video denoise param: " + videoDenoiseConfig, null);
        }
    }

    /**
     * Forwarding helper used as the restart callback.
     */
    void lambdaUpdateVideoDenoiseConfig(JSONObject videoDenoiseConfig) {
        updateBmfFilterConfig(videoDenoiseConfig);
    }

    /**
     * Forwarding helper posted to the work handler.
     */
    void lambdaUpdateBmfFilterConfig(JSONObject videoDenoiseConfig) {
        updateBmfFilterConfig(videoDenoiseConfig);
    }

    /**
     * Copies the current PushBase values into the media stream's option bundle and applies them
     * together with the audio bitrate. It is skipped entirely if the media stream wrapper, encode
     * stream or options are absent. The encoder type is written only when a video encode wrapper
     * exists.
     */
    private void setupEncodeBaseParam() {
        VeLiveMediaStreamWrapper msw = mObjBundle.getMediaStreamWrapper();
        MediaEncodeStream encodeStream = msw != null ? msw.mMediaEncodeStream : null;
        TEBundle encodeStreamOpt = msw != null ? msw.mEncodeStreamOpt : null;
        VeLiveVideoEncodeWrapper encodeWrapper = (VeLiveVideoEncodeWrapper) mObjBundle.getVideoEncodeWrapper();
        if (encodeStream != null && encodeStreamOpt != null) {
            if (encodeWrapper != null) {
                encodeStreamOpt.setString("video_type", encodeWrapper.mCurrentEncoder);
            }
            encodeStreamOpt.setBool("video_enable_accelera", mPushBase.useHardwareEncode);
            encodeStreamOpt.setInt("video_width", mPushBase.getWidth());
            encodeStreamOpt.setInt("video_height", mPushBase.getHeight());
            encodeStreamOpt.setLong("video_min_bitrate", mPushBase.minBitrate);
            encodeStreamOpt.setLong("video_max_bitrate", mPushBase.maxBitrate);
            encodeStreamOpt.setInt("video_fps", mPushBase.fps);

            // The strategy is passed as its JSON text, and only when present, so an absent
            // strategy leaves any earlier option value in the bundle.
            JSONObject strategyJson = mPushBase.getCurrentVideoEncoderStrategy();
            if (strategyJson != null) {
                encodeStreamOpt.setString("videoEncoderStrategy", strategyJson.toString());
            }

            encodeStream.setParameter(encodeStreamOpt);
            encodeStream.setAudioBitrate(mPushBase.audioBitrate);
        }
    }

    /**
     * Pushes the PushBase bitrate range, size, fps, hardware flag and audio bitrate into the
     * transport options. It does nothing unless both the transport and its option bundle exist.
     */
    private void setTransportBaseParams() {
        VeLiveTransportWrapper tw = (VeLiveTransportWrapper) mObjBundle.getTransportWrapper();
        Transport transport = tw != null ? tw.getTransport() : null;
        TEBundle transportBundle = tw != null ? tw.getTransportOpt() : null;
        if (transport != null && transportBundle != null) {
            transportBundle.setLong("rtmp_init_video_bitrate", mPushBase.defaultBitrate);
            transportBundle.setLong("rtmp_max_video_bitrate", mPushBase.maxBitrate);
            transportBundle.setLong("rtmp_min_video_bitrate", mPushBase.minBitrate);
            transportBundle.setInt("video_width", mPushBase.getWidth());
            transportBundle.setInt("video_height", mPushBase.getHeight());
            transportBundle.setInt("video_fps", mPushBase.fps);
            transportBundle.setBool("transport_enable_new_update_send_cache_config", mPushBase.newSendCacheConfig);
            transportBundle.setBool("video_enable_accelera", mPushBase.useHardwareEncode);
            transportBundle.setInt("rtmp_init_audio_bitrate", mPushBase.audioBitrate);
            // The rtmp cache settings are added to the same bundle before setParameter, so they
            // reach the transport in the same call as the bitrate values.
            if (mConfig.getExtraParams().rtmpCacheConfig.isNetFpsAdaptiveEnable()) {
                tw.updateRtmpCacheCfg(transportBundle);
            }
            transport.setParameter(transportBundle);
        }
    }

    /**
     * Rewrites params in place so that they carry the updater's computed bitrate range and fps
     * instead of the raw request. The source string defaults to "user" when "from" is missing or
     * empty.
     */
    public void checkBitrateFrameRateForUpdate(TEBundle params) {
        // Only fps gets an initial value. The other locals are assigned before every use.
        int defaultBitrate, minBitrate, maxBitrate, fps = 0;
        float ratio;
        String from = "user";
        if (params.contains("from")) {
            String tmp = params.getString("from");
            if (!TextUtils.isEmpty(tmp))
                from = tmp;
        }
        boolean isResolutionChange = false;

        // Compares against the current PushBase size after orientation adjustment, so a swapped
        // width and height matching the current orientation does not count as a resolution change.
        if (params.contains("width") && params.contains("height")) {
            int[] res = mPushBase.sizeWithOrientation(params.getInt("width"), params.getInt("height"));
            isResolutionChange = res[0] != mPushBase.getWidth() || res[1] != mPushBase.getHeight();
        }

        boolean bitrate_changed = false;
        // A bitrate range is taken only when all three keys are present. A partial set is ignored
        // here and later removed.
        if (params.contains("defaultBitrate") && params.contains("minBitrate") && params.contains("maxBitrate")) {
            defaultBitrate = params.getInt("defaultBitrate");
            minBitrate = params.getInt("minBitrate");
            maxBitrate = params.getInt("maxBitrate");
            mBpsFpsUpdater.calculateBitrateRange(defaultBitrate, minBitrate, maxBitrate, from);
            bitrate_changed = true;
        }

        if (params.contains("bitrateRatio")) {
            ratio = (float) params.getDouble("bitrateRatio");
            mBpsFpsUpdater.calculateBitrateRatio(ratio, from);
            // The ratio is consumed here and removed so later steps never see the raw ratio, only
            // the range derived from it.
            params.remove("bitrateRatio");
            bitrate_changed = true;
        }

        if (params.contains("fps")) {
            fps = params.getInt("fps");
            mBpsFpsUpdater.calculateFrameRate(fps, from);
            bitrate_changed = true;
        }

        // 更新siti
        VeLiveSitiPsnrWrapper sw = (VeLiveSitiPsnrWrapper) mObjBundle.getSitiPsnrWrapper();
        if (sw != null) {
            // The SITI config may flag a bitrate change on its own. It is evaluated first so it
            // always runs even when bitrate_changed is already true.
            bitrate_changed = sw.updateSITIConfig(params, isResolutionChange) || bitrate_changed;
        }

        // When nothing changed, or the updater returns no range, the three bitrate keys are
        // stripped so the config check sees no bitrate update.
        int[] bitrate_range = bitrate_changed ? mBpsFpsUpdater.getBitrateRangeForUpdate() : null;
        if (bitrate_range != null) {
            params.setInt("defaultBitrate", bitrate_range[0]);
            params.setInt("minBitrate", bitrate_range[1]);
            params.setInt("maxBitrate", bitrate_range[2]);
        } else {
            params.remove("defaultBitrate");
            params.remove("minBitrate");
            params.remove("maxBitrate");
        }

        // The fps key is always replaced by the updater's value, even when the caller sent none. A
        // non-positive result removes it. For example, a request with fps 30 and an updater result
        // of 24 leaves fps 24 in the bundle.
        int internal_fps = mBpsFpsUpdater.getFpsForUpdate();
        if (internal_fps > 0) {
            params.setInt("fps", internal_fps);
        } else {
            params.remove("fps");
        }
    }

    /**
     * Transport options are applied before the encode stream options. It is called on the work
     * handler from updateSdkParams.
     */
    public void doTriggerEncoderParams() {
        setTransportBaseParams();
        setupEncodeBaseParam();
    }

    /**
     * When encode-side frame dropping is off, the network-adapted fps goes through the full
     * parameter update tagged "netAdapt". Otherwise only the encode fps is adapted. The adjustment
     * is reported with the "net" tag in both cases.
     */
    public void updateVideoFps(int trackIndex, long fps) {
        TEBundle params = new TEBundle();
        if (!mConfig.getExtraParams().rtmpCacheConfig.getDropEncodeFps()) {
            params.setInt("fps", (int) fps);
            params.setString("from", "netAdapt");
            updateSdkParams(params);
        } else {
            adaptVideoFpsForEncode((int) fps, "netAdapt");
        }
        // The bundle is released in both branches, including the unused one. updateSdkParams has
        // already finished with it synchronously.
        params.release();
        mObjBundle.getStreamStatProxy().reportFpsAdjust(trackIndex, (int) fps, "net");
    }

    /**
     * Strategy-driven fps changes only adapt the encode frame rate and never change the configured
     * push fps.
     */
    public void updateVideoFpsFromStrategy(int trackIndex, long fps) {
        adaptVideoFpsForEncode((int) fps, "strategy");
        mObjBundle.getStreamStatProxy().reportFpsAdjust(trackIndex, (int) fps, "strategy");
    }

    /**
     * 调整采集输出分辨率，帧率使用推流配置的帧率
     */
    public void adaptedVideoResolution(int width, int height) {
        // An fps of 0 falls through to the configured push fps in the three-argument overload.
        adaptedVideoResolution(width, height, 0);
    }

    /**
     * 调整采集输出分辨率
     * @param fps 小于 1 时使用推流配置的帧率
     */
    public void adaptedVideoResolution(final int width, final int height, int fps) {
        AVLog.iod(TAG, "Encode Params changed(changeAdaptedResolution): Change to:(" + width + ","
                + height + "," + fps + ")");
        Handler handler = mObjBundle.getWorkHandler();
        Runnable r = () -> lambdaAdaptedVideoResolution(width, height, fps);

        if (handler != null) {
            if (handler.getLooper().getThread() == Thread.currentThread()) {
                r.run();
            } else {
                handler.post(r);
            }
        }
    }

    /**
     * An fps below 1 means "use the push fps". disableDropFrames then overrides any value with -1.
     */
    private void lambdaAdaptedVideoResolution(int width, int height, int fps) {
        final VeLiveVideoCapture capture = mObjBundle.getVideoCapture();
        final int capAdaptedQuirks = mPushBase.capAdaptedQuirks;
        if (fps < 1) {
            fps = mPushBase.fps;
        }
        if (mPushBase.disableDropFrames) {
            fps = -1;
        }
        if (capture != null) {
            int[] bestMatchingRes = new int[]{0, 0};
            // Bit 0 of the quirks seeds the match buffer with the requested size before the
            // search.
            if ((capAdaptedQuirks & 1) != 0) {
                bestMatchingRes[0] = width;
                bestMatchingRes[1] = height;
            }
            // Matches the requested size against the configured capture size.
            boolean found = MiscUtils.chooseBestResolution(mVideoCaptureParams.getWidth(), mVideoCaptureParams.getHeight(), width, height, bestMatchingRes);
            // Falls back to the requested size when no match is found or the match is degenerate,
            // meaning either side is 1 or less.
            if (!found || bestMatchingRes[0] <= 1 || bestMatchingRes[1] <= 1) {
                capture.adaptOutputFormat(width, height, fps, capture.getVideoAdaptParams());
            } else {
                capture.adaptOutputFormat(bestMatchingRes[0], bestMatchingRes[1], fps, capture.getVideoAdaptParams());
            }
        }
    }

    /**
     * Forwarding helper posted to the work handler.
     */
    private void lambdaAdaptVideoFpsForEncode(final int fps, final String strategy) {
        adaptVideoFpsForEncode(fps, strategy);
    }

    /**
     * Moves itself onto the work handler's thread first. The updater records the request, and the
     * capture then receives the updater's resulting encode fps rather than the raw argument.
     * Nothing reaches the capture without a capture and a media stream wrapper.
     */
    public void adaptVideoFpsForEncode(final int fps, final String strategy) {
        if (Thread.currentThread() != mObjBundle.getWorkHandler().getLooper().getThread()) {
            mObjBundle.getWorkHandler().post(() -> lambdaAdaptVideoFpsForEncode(fps, strategy));
            return;
        }

        mBpsFpsUpdater.calculateFpsForEncode(fps, strategy);
        VeLiveVideoCapture videoCapture = mObjBundle.getVideoCapture();
        VeLiveMediaStreamWrapper mediaStreamWrapper = mObjBundle.getMediaStreamWrapper();
        if (videoCapture != null && mediaStreamWrapper != null) {
            videoCapture.adaptVideoFpsForEncode(mBpsFpsUpdater.getFpsForEncode(), mediaStreamWrapper.mMediaEncodeStream, strategy);
        }
    }

    /**
     * The result is written into ret by the capture. It returns false without a capture or when
     * ret cannot hold a width and a height.
     */
    public boolean getAdaptedVideoResolution(int[] ret) {
        VeLiveVideoCapture videoCapture = mObjBundle.getVideoCapture();

        if (videoCapture != null && ret != null && ret.length > 1) {
            return videoCapture.getAdaptedVideoResolution(ret);
        }

        return false;
    }

    /**
     * 修改视频码率
     *
     * @param defaultBitrate 默认比特率
     * @param minBitrate     最小比特率
     * @param maxBitrate     最大比特率
     */
    public void changeVideoBitrate(int defaultBitrate, int minBitrate, int maxBitrate) {
        // Tagged as a user request. The updater then clamps or combines it with other sources in
        // checkBitrateFrameRateForUpdate.
        TEBundle bundle = new TEBundle();
        bundle.setInt("defaultBitrate", defaultBitrate);
        bundle.setInt("minBitrate", minBitrate);
        bundle.setInt("maxBitrate", maxBitrate);
        bundle.setString("from", "user");
        updateSdkParams(bundle);
        bundle.release();
    }

    public void changeVideoFps(int videoFPS) {
        TEBundle bundle = new TEBundle();
        bundle.setInt("fps", videoFPS);
        bundle.setString("from", "user");
        updateSdkParams(bundle);
        bundle.release();
    }

    /**
     * 调整编码视频分辨率，宽高按对齐要求取整
     */
    public void changeVideoResolution(int width, int height) {
        TEBundle bundle = new TEBundle();
        bundle.setInt("width", align(width));
        bundle.setInt("height", align(height));
        bundle.setInt("cap_adapted_width", align(width));
        bundle.setInt("cap_adapted_height", align(height));
        bundle.setString("from", "user");
        updateSdkParams(bundle);
        bundle.release();
    }

    ///////////////对外更新参数接口

    public void updateSdkParams(String flattenParamsStr) {
        TEBundle tebundle = new TEBundle();
        try {
            JSONObject rootjs = new JSONObject(flattenParamsStr);
            JSONObject params = rootjs.getJSONObject("PushBase");
            boolean changed = false;
            if ((!params.isNull("videoCaptureWidth")) || (!params.isNull("videoCaptureHeight"))) {
                tebundle.setInt("videoCaptureWidth", params.getInt("videoCaptureWidth"));
                tebundle.setInt("videoCaptureHeight", params.getInt("videoCaptureHeight"));
                changed = true;
            }
            // Width and height also set the capture-adapted size. Explicit cap_adapted values
            // below can overwrite it.
            if (!params.isNull("width") && !params.isNull("height")) {
                tebundle.setInt("width", params.getInt("width"));
                tebundle.setInt("height", params.getInt("height"));
                tebundle.setInt("cap_adapted_width", params.getInt("width"));
                tebundle.setInt("cap_adapted_height", params.getInt("height"));

                changed = true;
            }

            // Capture rates take precedence over explicit cap_adapted sizes when both are sent.
            if (!params.isNull("capWidthRate") && !params.isNull("capHeightRate")) {
                tebundle.setDouble("capWidthRate", params.getDouble("capWidthRate"));
                tebundle.setDouble("capHeightRate", params.getDouble("capHeightRate"));
                changed = true;
            } else if (!params.isNull("cap_adapted_width") && !params.isNull("cap_adapted_height")) {
                tebundle.setInt("cap_adapted_width", params.getInt("cap_adapted_width"));
                tebundle.setInt("cap_adapted_height", params.getInt("cap_adapted_height"));
                changed = true;
            }

            if (!params.isNull("cap_adapted_quirks")) {
                // Only bit 0 of the quirks is kept. That is the bit lambdaAdaptedVideoResolution
                // tests.
                tebundle.setInt("cap_adapted_quirks", params.getInt("cap_adapted_quirks") & 1);
                changed = true;
            }

            if (!params.isNull("fps")) {
                tebundle.setInt("fps", params.getInt("fps"));
                changed = true;
            }

            if (!params.isNull("defaultBitrate") && !params.isNull("minBitrate") && !params.isNull("maxBitrate")) {
                tebundle.setInt("defaultBitrate", params.getInt("defaultBitrate"));
                tebundle.setInt("minBitrate", params.getInt("minBitrate"));
                tebundle.setInt("maxBitrate", params.getInt("maxBitrate"));
                changed = true;
            }

            if (!params.isNull("bitrateRatio")) {
                tebundle.setDouble("bitrateRatio", params.getDouble("bitrateRatio"));
                changed = true;
            }

            if (!params.isNull("disAbleBitrateAdjust")) {
                tebundle.setInt("disAbleBitrateAdjust", params.getInt("disAbleBitrateAdjust"));
                changed = true;
            }

            if (!params.isNull("setInitBitrateToMax")) {
                tebundle.setInt("setInitBitrateToMax", params.getInt("setInitBitrateToMax"));
                changed = true;
            }

            if (!params.isNull("useHardware")) {
                tebundle.setBool("useHardware", params.getBoolean("useHardware"));
                changed = true;
            }

            if (!params.isNull("enable_siti")) {
                tebundle.setBool("enable_siti", params.getBoolean("enable_siti"));
                changed = true;
            }

            if (!params.isNull("enc_strategy_config")) {
                // An empty or non-object value is ignored and does not count as a change.
                JSONObject encStrategyConfig = params.optJSONObject("enc_strategy_config");
                if (encStrategyConfig != null && encStrategyConfig.length() > 0) {
                    String encStrategyConnfigStr = encStrategyConfig.toString();
                    tebundle.setString("enc_strategy_config", encStrategyConnfigStr);
                    changed = true;
                }
            }

            // Denoise is applied immediately, outside the bundle, and does not set changed. A
            // request with only this key is therefore never forwarded to
            // updateSdkParams(TEBundle).
            if (!params.isNull("videoDenoise")) {
                JSONObject videoDenoiseConfig = params.optJSONObject("videoDenoise");
                updateVideoDenoiseConfig(videoDenoiseConfig);
            }

            if (!params.isNull("videoEncoderStrategy")) {
                try {
                    JSONObject videoEncoderStrategy = params.optJSONObject("videoEncoderStrategy");
                    if (videoEncoderStrategy != null && videoEncoderStrategy.length() > 0) {
                        String videoEncoderStrategyStr = videoEncoderStrategy.toString();
                        tebundle.setString("videoEncoderStrategy", videoEncoderStrategyStr);
                        changed = true;
                    }
                } catch (Exception e) {
                    AVLog.ioe(TAG, "updateSdkParams parse VideoEncoderStrategy failed", e);
                }

            }

            // Uses has rather than isNull, unlike the keys above.
            if (params.has("audioBitrate")) {
                tebundle.setInt("audioBitrate", params.getInt("audioBitrate"));
                changed = true;
            }

            // Only marks the update as changed. The value itself is not copied into the bundle.
            if (params.has("video_adapter_enable_strict_frame_interval")) {
                changed = true;
            }

            // optString returns an empty string for a missing key, so the source defaults to
            // "user".
            String from = rootjs.optString("from");
            if (TextUtils.isEmpty(from)) {
                from = "user";
            }
            tebundle.setString("from", from);

            // The bundle is released on the success path and the JSONException path alike.
            if (changed) {
                updateSdkParams(tebundle);
            }
            tebundle.release();
        } catch (JSONException e) {
            e.printStackTrace();
            tebundle.release();
        }

    }

    /**
     * Central update path. The steps run in a fixed order: default the source, normalise bitrate
     * and fps, let the config check and apply the bundle, update the audio device, adapt capture
     * resolution and fps, resize capture output, update audio bitrate, then queue the encoder and
     * transport re-setup. A null bundle or a missing media stream wrapper aborts with only an
     * error log.
     */
    public void updateSdkParams(TEBundle params) {
        VeLiveMediaStreamWrapper msw = mObjBundle.getMediaStreamWrapper();

        if (params == null || msw == null) {
            AVLog.ioe(TAG, "updateSdkParams with a null TEBundle");
            return;
        }

        if (!params.contains("from")) {
            params.setString("from", "user");
        }

        boolean paramsChanged;
        // Must run before the config check so that the config sees the computed range and fps
        // instead of the raw request.
        checkBitrateFrameRateForUpdate(params);

        paramsChanged = mConfig.getExtraParams().checkParamsForUpdate(params);

        AVLog.logKibana(5, "LiveStream", "updateSdkParams-Bundle" + params, null);

        AudioDeviceModule adm = mObjBundle.getADM();
        // The audio device is only touched when the bundle carries a noise suppression type.
        if (adm != null && params.contains("adm_ns_type")) {
            adm.setParameter(params);
        }

        // Always runs, even when the bundle held no size keys. It uses the PushBase values as they
        // stand after the config check.
        adaptedVideoResolution(mPushBase.getCapAdaptedWidth(), mPushBase.getCapAdaptedHeight(), mPushBase.fps);

        updateCaptureVideoResolution(mVideoCaptureParams.getWidth(), mVideoCaptureParams.getHeight());

        if (params.contains("audioBitrate")) {
            msw.updateAudioBitrate(params);
        }

        // The encoder and transport are reconfigured asynchronously on the work handler, and only
        // when the config reported a change and the stream has not ended.
        if (paramsChanged && msw.getStatus() != CommonStatus.STATUS_ENDED) {
            mObjBundle.getWorkHandler().post(this::doTriggerEncoderParams);
        }
    }

    public void sendSdkControlMsg(String jsonStr) {

    }

    public void sendSdkControlMsgInternal(String rootName, JSONObject rootObject) {

    }
}
