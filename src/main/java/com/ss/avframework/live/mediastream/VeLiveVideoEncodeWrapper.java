/*
 * Chooses, configures and re-chooses the video encoder for a live push stream, and reacts to
 * events that the encoding pipeline reports. setupEncodeParameter first merges the remote strategy
 * into the shared PushBase settings. It then picks an encoder type and profile level and writes
 * them into the encoder option bundle; setupTransportParameter copies that same choice into the
 * transport options. processEncodeEvent routes each event type. A creation failure lowers the
 * profile or excludes the failed encoder, and bitrate or size changes are written back into the
 * option bundle that the media stream wrapper holds. Measured frame rates feed
 * EncodeFpsAdjustStrategy. The list of usable encoders is built once and then narrowed, and
 * PushBase is changed whenever the code falls back to another codec.
 */
package com.ss.avframework.live.mediastream;

import android.text.TextUtils;
import android.util.AndroidRuntimeException;

import com.ss.avframework.engine.MediaEncodeStream;
import com.ss.avframework.engine.Transport;
import com.ss.avframework.engine.VideoEncoderFactory;
import com.ss.avframework.license.LicenseManagerClassHelper;
import com.ss.avframework.live.VeLiveObjectsBundle;
import com.ss.avframework.live.VeLivePusherConfiguration;
import com.ss.avframework.live.VeLivePusherDef.VeLiveFirstFrameType;
import com.ss.avframework.live.VeLivePusherDef.VeLivePusherErrorCode;
import com.ss.avframework.live.VeLivePusherDef.VeLiveVideoCodec;
import com.ss.avframework.live.VeLivePusherDef.VeLiveVideoProfile;
import com.ss.avframework.live.sdkparams.PushBase;
import com.ss.avframework.live.utils.CommonStatus;
import com.ss.avframework.strategy.StrategyCenter;
import com.ss.avframework.utils.AVLog;
import com.ss.avframework.utils.TEBundle;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import jsonutil.JsonFieldBinder;

import org.json.JSONArray;
import org.json.JSONObject;

class VeLiveVideoEncodeWrapper {
    private static final String TAG = "VeLiveVideoEncodeWrapper";

    private final VeLivePusherConfiguration mConfig;
    private final PushBase mPushBase;
    private final VeLiveObjectsBundle mObjBundle;

    /**
     * Incremented once per successful encoder creation event and never reset in this class.
     */
    int mCreateEncodeCount;
    /**
     * Mime-type string of the chosen encoder, such as "video/avc" for H.264 hardware or
     * "video/bytevc0" for H.264 software; it is written under "video_type" in every option bundle.
     */
    String mCurrentEncoder;
    /**
     * Name reported in arg3 of the creation-success event; it is replaced on every successful
     * creation.
     */
    private String mVideoEncodeVsyncName;
    /**
     * Profile level derived from mPushBase.videoProfile; it is recomputed whenever the profile or
     * encoder changes.
     */
    int mCurrentProfileLevel;

    /**
     * Built on the first chooseVideoEncode call from the factory's colon-separated format list.
     * Each entry is a descriptor containing tokens such as "video_type=..." and
     * "video_enable_accelera=true". An excluded entry is replaced by "" so that it matches
     * nothing, and the array length never changes.
     */
    private String[] mAvailableVideoEncoders;

    /**
     * Created on the first frame-rate event, using the thresholds PushBase holds at that moment;
     * later changes to those settings do not reach the existing instance.
     */
    private EncodeFpsAdjustStrategy mEncodeFpsAdjustStrategy;

    public VeLiveVideoEncodeWrapper(VeLivePusherConfiguration config, VeLiveObjectsBundle objs) {
        mConfig = config;
        mPushBase = config.getExtraParams().mPushBase;
        mObjBundle = objs;
        // Registers with the same shared bundle this class later uses to reach the media stream
        // wrapper, the observer and the stat proxy.
        mObjBundle.setVideoEncodeWrapper(this);
    }

    public void release() {

    }

    /**
     * Returns 0 until the first frame-rate event has created the strategy.
     */
    public int getChangeVideoFpsCount() {
        return (mEncodeFpsAdjustStrategy != null) ? mEncodeFpsAdjustStrategy.mChangeVideoFpsCount : 0;
    }

    /**
     * The meaning of arg1, arg2 and arg3 depends on type; types without a case are ignored. Cases
     * 2 and 33 return rather than break, which has the same effect because nothing follows the
     * switch.
     */
    public void processEncodeEvent(int type, int arg1, long arg2, String arg3, Transport stream, TEBundle bundle) {
        switch (type) {
            case 1:
                onEncoderCreateSucceeded(arg1, arg2, arg3);
                break;
            case 2:
                onEncoderCreateFailed(stream, bundle);
                return;
            case 17:
                // For this event, arg1 and arg2 are the width and height of the rejected frame,
                // compared here with the size configured in PushBase.
                String text = "Encode frame invalid("+arg1+"x"+arg2+") VS Encoder("+mPushBase.getWidth()+"x"+mPushBase.getHeight()+")";
                AVLog.logToIODevice2(5, TAG,text,null,35, 1000);
                mObjBundle.getObserverWrapper().onInfo(402, type, null, arg1);
                break;
            case 5:
                onEncodeFormatChanged(arg1, arg2, arg3, stream, bundle);
                break;
            case 31:
                mObjBundle.getStreamStatProxy().setEncoderReportInfo(false, arg3);
                break;
            case 14:
                AVLog.logKibana(6, TAG, "Video Encoder Error: code "+arg1, null);
                mObjBundle.getStreamStatProxy().setEncoderErrorCode(false, arg1);
                break;
            case 18:
                // arg1 is the frame rate currently configured and arg2 the measured one, narrowed
                // to int.
                onVideoEncodeFpsAdjust(arg1, (int) arg2);
                break;
            case 16:
                AVLog.iow(TAG, (mPushBase.useHardwareEncode ? "Hardware" : "Software") + " roi is disabled, reason: " + arg1);
                // The ROI setting is replaced by the reported value arg1 only while it is exactly
                // 1. Any other setting is left alone, so repeated events change it at most once
                // unless arg1 is itself 1.
                if (mPushBase.getRoiOn() == 1) {
                    mPushBase.setRoiOn(arg1);
                }
                break;
            case 33:
                mObjBundle.getObserverWrapper().onFirstFrame(true, VeLiveFirstFrameType.VeLiveFirstEncodedFrame, arg2);
                return;
        }
    }

    /**
     * Must run before setupTransportParameter and before any creation-failure event, because it
     * sets mCurrentEncoder and mCurrentProfileLevel. On its first call, chooseVideoEncode throws
     * AndroidRuntimeException if the media stream wrapper has no encoder factory or the factory
     * reports no formats.
     */
    public void setupEncodeParameter(TEBundle opt) {
        // 从远端策略拉去最新的推流参数
        JSONObject remoteStrategy = StrategyCenter.fetchStrategy("live_stream_strategy_push_common");
        if (null != remoteStrategy) {
            try {
                // Remote values are bound before the encoder is chosen, so they can change the
                // codec, hardware flag and profile used below. A binding exception is only
                // printed.
                JsonFieldBinder.bindFields(remoteStrategy, PushBase.class, mPushBase);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The encoder is chosen before the profile level because chooseVideoEncode may rewrite
        // mPushBase.videoProfile when it falls back to another codec.
        mCurrentEncoder = chooseVideoEncode();
        mCurrentProfileLevel = chooseVideoProfileLevel();

        if (opt != null) {
            opt.setString("video_type", mCurrentEncoder);
            // OES texture input is requested only together with hardware encoding; software
            // encoding always gets false here.
            opt.setBool("oes_texture_frame", mPushBase.useHardwareEncode && mPushBase.hwEncodeOes);
            opt.setBool("video_enable_accelera", mPushBase.useHardwareEncode);
            opt.setInt("video_width", mPushBase.getWidth());
            opt.setInt("video_height", mPushBase.getHeight());
            opt.setInt("video_profileLevel", mCurrentProfileLevel);
            opt.setInt("video_fps", mPushBase.fps);
            opt.setInt("video_gop", mPushBase.getVideoGop());
            opt.setLong("video_bitrate", mPushBase.defaultBitrate);
            opt.setInt("video_min_bitrate", mPushBase.minBitrate);
            opt.setInt("video_max_bitrate", mPushBase.maxBitrate);
            opt.setBool("enableBFrame", mPushBase.enableBFrame);
            opt.setInt("video_enable_hard_enc_bframe", mPushBase.enableHardEncBFrame);
            opt.setBundle("roi_settings", mPushBase.getRoiSettings());
            opt.setInt("video_hard_enc_bitrate_mode", mPushBase.videoBitrateMode);
            opt.setInt("configuration_type", 1);
            opt.setBool("video_no_drop_frame", mPushBase.disableDropFrames);
            opt.setBool("video_fix_hardware_enc_dts", mPushBase.fixHardwareEncodeDts);
            opt.setInt("check_encode_fps_interval", mPushBase.checkEncodeFpsInterval);
            opt.setInt("change_encode_fps_threshold", mPushBase.changeEncodeFpsThreshold);
            opt.setInt("bytevc1_mosaic_issue_optimize_level", mPushBase.byteVC1MosaicIssueOptimizeLevel);
            opt.setInt("frame_rate_mode", mPushBase.frameRateMode);
            opt.setInt("software_encoder_min_max_bitrate_adjust", mPushBase.softwareEncoderMinMaxBitrateAdjust);
            opt.setDouble("software_encoder_bitrate_ratio_max_to_default", mPushBase.softwareEncoderBitRateRatioMaxtoDefault);
            opt.setDouble("software_encoder_bitrate_ratio_min_to_default", mPushBase.softwareEncoderBitRateRatioMintoDefault);
            opt.setInt("bytevc1_preset", mPushBase.byteVC1Preset);
            opt.setBool("video_mark_layered_bframe", mPushBase.markLayerBFrame);
            opt.setBool("video_encode_perf_prior", mPushBase.videoEncodePerfPrior);
            opt.setDouble("vfr_supported_ratio", mPushBase.vfrSupportedRatio);

            JSONObject videoEncoderStrategy = mPushBase.getCurrentVideoEncoderStrategy();
            if (videoEncoderStrategy != null) opt.setString("videoEncoderStrategy", videoEncoderStrategy.toString());

            // A constant-time-period GOP takes precedence, and the maximum GOP seconds is written
            // only when it is positive. When neither applies, only "video_gop" governs the GOP.
            if (mPushBase.enableConstantTimePeriodGop) {
                opt.setBool("video_const_time_period_gop", true);
            } else if (mPushBase.enableMaxTimePeriodGopSec > 0) {
                opt.setDouble("video_gop_sec_max", mPushBase.enableMaxTimePeriodGopSec);
            }

            JSONObject qpCfg = mPushBase.hardwareEncodeQPCfg;
            // QP settings are passed as a JSON string only when the feature is enabled and a
            // configuration exists.
            if (mPushBase.enableHardwareQPSetting && null != qpCfg) {
                opt.setString("video_qp_settings", qpCfg.toString());
            }
        }
    }

    /**
     * Reuses the encoder and profile level chosen by setupEncodeParameter; if called earlier, it
     * writes a null type and level 0.
     */
    public void setupTransportParameter(TEBundle opt) {
        if(opt != null) {
            opt.setString("video_type", mCurrentEncoder);
            opt.setBool("video_enable_accelera", mPushBase.useHardwareEncode);
            opt.setInt("video_width", mPushBase.getWidth());
            opt.setInt("video_height", mPushBase.getHeight());
            opt.setInt("video_profileLevel", mCurrentProfileLevel);
            opt.setInt("video_fps", mPushBase.fps);
            opt.setInt("video_gop", mPushBase.getVideoGop());
        }
    }

    /**
     * Records the name from arg3, counts the creation and sets the push-stream flag to 1 in the
     * stat proxy.
     */
    private void onEncoderCreateSucceeded(int arg1, long arg2, String arg3) {
        mVideoEncodeVsyncName = arg3;
        mCreateEncodeCount++;
        mObjBundle.getStreamStatProxy().setPushStreamFlag(1);
    }

    /**
     * Retries with another encoder after a creation failure. The profile is lowered first where
     * possible (H.264 High to Main to Baseline); only at H.264 Baseline or ByteVC1 Main is the failed
     * type/hardware pair excluded and a new encoder chosen.
     */
    private void onEncoderCreateFailed(Transport stream, TEBundle bundle) {
        VeLiveMediaStreamWrapper bundleObj = mObjBundle.getMediaStreamWrapper();
        MediaEncodeStream encoder = bundleObj != null ? bundleObj.mMediaEncodeStream : null;
        TEBundle mMetaOpt = bundleObj != null ? bundleObj.mEncodeStreamOpt : null;
        // When the stream wrapper, its encode stream or its options are gone, there is nothing to
        // reconfigure, so no retry is attempted.
        if(null == encoder|| null == mMetaOpt) {
            AVLog.iow(TAG, "Opt is null and maybe encoder already release.");
            return;
        }

        // The failed type is kept separately for the error message because curVideoType may be
        // replaced by a newly chosen encoder.
        final String errVideoType   = mMetaOpt.getString("video_type");
        String curVideoType         = mMetaOpt.getString("video_type");
        boolean curHardwareEncode   = mMetaOpt.getBool("video_enable_accelera");
        int curProfileLevel         = mMetaOpt.getInt("video_profileLevel");
        // The profile is read from mPushBase, not from the options, so each lowered profile
        // persists between failures. For example, an H.264 High hardware encoder that keeps
        // failing is retried at Main, then at Baseline, and only then is it excluded and another
        // encoder chosen.
        VeLiveVideoProfile curVideoProfile = mPushBase.videoProfile;

        AVLog.iow(TAG, "failed encoder:" + errVideoType + ", hardware "
                + curHardwareEncode + ", profile " + curProfileLevel);

        if (mPushBase.videoEncoder == VeLiveVideoCodec.VeLiveVideoCodecH264) {
            if (curVideoProfile == VeLiveVideoProfile.VeLiveVideoProfileH264Baseline) {
                // The hardware flag comes from the failed options, so only that exact type and
                // hardware pair is blanked. chooseVideoEncode may then fall back and rewrite the
                // codec, hardware flag and profile in mPushBase, which is why the profile is read
                // again afterwards.
                disableVideoEncoder(curVideoType, curHardwareEncode);
                curVideoType = chooseVideoEncode();
                curVideoProfile = mPushBase.videoProfile;
            } else if (curVideoProfile == VeLiveVideoProfile.VeLiveVideoProfileH264High) {
                curVideoProfile = VeLiveVideoProfile.VeLiveVideoProfileH264Main;
            } else if (curVideoProfile == VeLiveVideoProfile.VeLiveVideoProfileH264Main) {
                curVideoProfile = VeLiveVideoProfile.VeLiveVideoProfileH264Baseline;
            }
        } else {
            if (curVideoProfile == VeLiveVideoProfile.VeLiveVideoProfileByteVC1Main) {
                disableVideoEncoder(curVideoType, curHardwareEncode);
                curVideoType = chooseVideoEncode();
                curVideoProfile = mPushBase.videoProfile;
            }
        }

        // A null or empty type means no candidate remains. The stream wrapper is put into an error
        // status and the observer is told once, with no further retry.
        if (TextUtils.isEmpty(curVideoType)) {
            String reason = "Video encoder(" + errVideoType +") " + "created failed and no other encoder available.";
            AVLog.ioe(TAG, reason);
            VeLivePusherErrorCode code = VeLivePusherErrorCode.VeLivePusherVideoEncoderError;
            bundleObj.setStatus(CommonStatus.GetErrorStatus(code.value()));
            mObjBundle.getObserverWrapper().onError(code.value(), 0, reason, null);
            return;
        }

        mCurrentEncoder = curVideoType;
        mPushBase.videoProfile = curVideoProfile;
        mCurrentProfileLevel = chooseVideoProfileLevel();
        // The hardware flag is read after the choice because a fallback in chooseVideoEncode may
        // have switched it.
        boolean hardwareEncode = mPushBase.useHardwareEncode;

        AVLog.iow(TAG, "Video encoder switch to " + mCurrentEncoder + ", hardware "
                + hardwareEncode + ", profile " + mCurrentProfileLevel);

        // Only the fields that the retry can change are rewritten; width, height, bitrate and the
        // other options stay as they were.
        mMetaOpt.setString("video_type", mCurrentEncoder);
        mMetaOpt.setBool("oes_texture_frame", hardwareEncode && mPushBase.hwEncodeOes);
        mMetaOpt.setBool("video_enable_accelera", hardwareEncode);
        mMetaOpt.setInt("video_profileLevel", mCurrentProfileLevel);

        mMetaOpt.setBundle("roi_settings", mPushBase.getRoiSettings());
        encoder.setParameter(mMetaOpt);

        // The transport options are updated only when a bundle was passed in, and they are applied
        // only when a stream was passed in as well.
        if (null != bundle) {
            bundle.setString("video_type", mCurrentEncoder);
            bundle.setBool("video_enable_accelera", hardwareEncode);
            bundle.setInt("video_profileLevel", mCurrentProfileLevel);
            if (null != stream) {
                stream.setParameter(bundle);
            }
        }

        mObjBundle.getObserverWrapper().onInfo(401, 0, mCurrentEncoder,
                hardwareEncode, mCurrentProfileLevel);
    }

    /**
     * arg1 selects the kind of change. For kinds 1 and 2, arg2 is the new bitrate; for kind 5,
     * arg3 is the new size as "WIDTHxHEIGHT". Other kinds are ignored.
     */
    private void onEncodeFormatChanged(int arg1, long arg2, String arg3, Transport stream, TEBundle bundle) {
        VeLiveMediaStreamWrapper bundleObj = mObjBundle.getMediaStreamWrapper();
        MediaEncodeStream enc = bundleObj != null ? bundleObj.mMediaEncodeStream : null;
        TEBundle mOpt = bundleObj != null ? bundleObj.mEncodeStreamOpt : null;

        if(null == enc || null == mOpt) {
            return;
        }
        switch (arg1) {
            case 1: {
                AVLog.ioi(TAG, "Video encode bitrate adjust from " + mPushBase.metaVideoBitrate + " to " + arg2);
                mObjBundle.getStreamStatProxy().reportBitrateAdjust(arg1, arg2, arg3);
                // The cast happens before the value is stored in both places, so an arg2 outside
                // int range is truncated. The bitrate is only recorded in the options and is not
                // pushed to the encoder here.
                mOpt.setLong("video_bitrate", mPushBase.metaVideoBitrate = (int) arg2);
            }
            break;
            case 2: {
                AVLog.ioi(TAG, "Video encode bitrate adjust from " + mPushBase.metaVideoBitrate + " to " + arg2);
                mObjBundle.getStreamStatProxy().reportBitrateAdjust(arg1, arg2, arg3);
                mOpt.setLong("video_bitrate", mPushBase.metaVideoBitrate = (int) arg2);
            }
            break;
            case 5: {
                try {
                    // For "1280x720", x is 4, giving width 1280 and height 720. A string without
                    // 'x', a null string or non-numeric parts throw before any option is set, so
                    // on bad input nothing is updated and the exception is only printed.
                    int x = arg3.indexOf('x');
                    int videoWidth  = Integer.parseInt(arg3.substring(0, x));
                    int videoHeight = Integer.parseInt(arg3.substring(x + 1));
                    AVLog.ioi(TAG, "Video encode size change to " + arg3);
                    mOpt.setInt("video_width", videoWidth);
                    mOpt.setInt("video_height", videoHeight);
                    enc.setParameter(mOpt);
                    if (null != stream && null != bundle) {
                        bundle.setInt("video_width", videoWidth);
                        bundle.setInt("video_height", videoHeight);
                        stream.setParameter(bundle);
                    }
                    // Listeners receive the new width in the second argument and the new height in
                    // the last.
                    mObjBundle.getObserverWrapper().onInfo(403, videoWidth, null, videoHeight);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
        }
    }

    /**
     * 屏蔽选出来的视频编码器
     * \param type 编码器类型
     * \param hardware 是否硬编
     */
    private void disableVideoEncoder(String type, boolean hardware) {
        // Matching uses substring tests on each descriptor. For example, type "video/avc" with
        // hardware true blanks every entry containing both "video_type=video/avc" and
        // "video_enable_accelera=true". Before the list has been built, a call does nothing.
        if (null != mAvailableVideoEncoders) {
            for (int i = 0; i < mAvailableVideoEncoders.length; ++i) {
                if (mAvailableVideoEncoders[i].contains("video_type="+type)
                        && hardware == mAvailableVideoEncoders[i].contains("video_enable_accelera=true")) {
                    mAvailableVideoEncoders[i] = "";
                }
            }
        }
    }

    /**
     * Depends only on mPushBase.videoProfile, so it must be called after any change to that
     * profile.
     */
    private int chooseVideoProfileLevel() {
        return mPushBase.videoProfile.toAVFVideoProfile();
    }

    /**
     * Returns the mime type of a usable encoder for the codec and hardware flag in mPushBase. When
     * none is found, it may rewrite mPushBase to a fallback codec and call itself again. The
     * result may be null only on the H.264 path, when no software encoder is left.
     */
    private String chooseVideoEncode() {
        VideoEncoderFactory mVideoEncoderFactory = null;
        VeLiveMediaStreamWrapper mbundleObj = mObjBundle.getMediaStreamWrapper();
        if(null != mbundleObj) {
            mVideoEncoderFactory = mbundleObj.mVideoEncoderFactory;
        }
        String chooseVideoEncode = null;

        if (null == mAvailableVideoEncoders) {
            String videoEncoderList = null == mVideoEncoderFactory ? null : mVideoEncoderFactory.GetSupportedFormats();
            if (null == videoEncoderList)
                throw new AndroidRuntimeException("Not found any valid video encoder");

            AVLog.d(TAG, "Supports video encoder list:" + videoEncoderList);
            // An entry blanked later stays in the array as "" and fails every contains test below.
            mAvailableVideoEncoders = videoEncoderList.split(":");

            fitAvailableVideoEncoders();
        }

        VeLiveVideoCodec vcodec = mPushBase.videoEncoder;
        boolean hardwareEncode = mPushBase.useHardwareEncode;
        boolean oesTextEncode = mPushBase.hwEncodeOes;

        if (vcodec == VeLiveVideoCodec.VeLiveVideoCodecH264) {
            // For H.264, hardware encoding looks for "video/avc" and software encoding for
            // "video/bytevc0".
            String mimeType = hardwareEncode ? "video/avc" : "video/bytevc0";
            for (String encoder : mAvailableVideoEncoders) {
                if (hardwareEncode == encoder.contains("video_enable_accelera=true")
                        && encoder.contains("video_type="+mimeType)) {
                    // Here the OES requirement also filters software entries, whereas the ByteVC1
                    // branch applies it only to hardware.
                    if (oesTextEncode && !encoder.contains("oes_texture_frame=true"))
                        continue;
                    chooseVideoEncode = mimeType;
                    break;
                }
            }
            if (null == chooseVideoEncode) {
                // do downgrade
                String softEncoderName = getSoftVideoCodec();
                if (null != softEncoderName) {
                    boolean isByteVC1 = softEncoderName.equals("video/bytevc1");
                    mPushBase.useHardwareEncode = false;
                    mPushBase.videoEncoder = isByteVC1 ? VeLiveVideoCodec.VeLiveVideoCodecByteVC1 : VeLiveVideoCodec.VeLiveVideoCodecH264;
                    // Each fallback target gets the default profile of its codec: ByteVC1 Main or
                    // H.264 High.
                    mPushBase.videoProfile = isByteVC1 ? VeLiveVideoProfile.VeLiveVideoProfileByteVC1Main : VeLiveVideoProfile.VeLiveVideoProfileH264High;
                    if (hardwareEncode) AVLog.iow(TAG, "Hardware video encoder not found, use " + softEncoderName + " instead.");
                    String lastEncoder = "h264 " + (hardwareEncode ? "hardware" : "software");
                    String newEncoder = (isByteVC1 ? "ByteVC1" : "h264") + " software";
                    uploadVideoEncoderChangeLog(lastEncoder, newEncoder);
                    chooseVideoEncode = softEncoderName;
                }
            }
        } else if (vcodec == VeLiveVideoCodec.VeLiveVideoCodecByteVC1) {
            for (String encoder : mAvailableVideoEncoders) {
                if (encoder.contains("video_type=video/bytevc1")) {
                    if (hardwareEncode != encoder.contains("video_enable_accelera=true"))
                        continue;
                    if (oesTextEncode && hardwareEncode && !encoder.contains("oes_texture_frame=true"))
                        continue;
                    chooseVideoEncode = "video/bytevc1";
                    break;
                }
            }
            if (null == chooseVideoEncode) {
                // do downgrade
                if (mPushBase.encoderDowngradeOptimize) {
                    // fall back to H.264 hardware encoding
                    AVLog.iow(TAG, "ByteVC1 " + (hardwareEncode ? "hardware" : "software") + " encoder not found, use H.264 hardware encoder instead.");
                    String lastEncoder = hardwareEncode ? "ByteVC1 hardware" : "ByteVC1 software";
                    String newEncoder = "h264 hardware";
                    uploadVideoEncoderChangeLog(lastEncoder, newEncoder);
                    mPushBase.videoEncoder = VeLiveVideoCodec.VeLiveVideoCodecH264;
                    mPushBase.useHardwareEncode = true;
                    mPushBase.videoProfile = VeLiveVideoProfile.VeLiveVideoProfileH264High;
                    return chooseVideoEncode();
                } else if (hardwareEncode) {
                    AVLog.iow(TAG, "ByteVC1 hardware encoder not found, use ByteVC1 software encoder instead.");
                    uploadVideoEncoderChangeLog("ByteVC1 hardware", "ByteVC1 software");
                    mPushBase.useHardwareEncode = false;
                } else {
                    AVLog.iow(TAG, "ByteVC1 software encoder not found, use H.264 software encoder instead.");
                    uploadVideoEncoderChangeLog("ByteVC1 software", "h264 software");
                    mPushBase.videoEncoder = VeLiveVideoCodec.VeLiveVideoCodecH264;
                    mPushBase.videoProfile = VeLiveVideoProfile.VeLiveVideoProfileH264High;
                }
                // Both non-optimized fallbacks only change mPushBase and then search again with
                // the new settings.
                return chooseVideoEncode();
            }
        }
        AVLog.ioi(TAG, "Use video encoder: " + chooseVideoEncode);
        return chooseVideoEncode;
    }

    /**
     * If building the JSON object fails, the exception is ignored and whatever fields were already
     * added are still logged.
     */
    private void uploadVideoEncoderChangeLog(String lastEncoder, String newEncoder) {
        JSONObject object = new JSONObject();
        try {
            object.put("key", "Change videoEncoder");
            object.put("lastEncoder", lastEncoder);
            object.put("newEncoder", newEncoder);
        } catch (Exception e) {

        }
        AVLog.logKibana(4, "Change videoEncoder", object.toString(), null);
    }

    /**
     * Looks only at entries that are not hardware-accelerated. ByteVC1 is preferred only when
     * performance-priority encoding is enabled; otherwise "video/bytevc0" is returned if present,
     * and null if neither applies. Blanked entries match neither type.
     */
    private String getSoftVideoCodec() {
        boolean isHaveByteVC1 = false;
        boolean isHaveByteVC0 = false;
        for (String encoder : mAvailableVideoEncoders) {
            if (!encoder.contains("video_enable_accelera=true")) {
                if (encoder.contains("video_type=video/bytevc1")) {
                    isHaveByteVC1 = true;
                } else if (encoder.contains("video_type=video/bytevc0")) {
                    isHaveByteVC0 = true;
                }
            }
        }
        if (mConfig.getExtraParams().mPushBase.videoEncodePerfPrior && isHaveByteVC1) {
            return "video/bytevc1";
        } else if (isHaveByteVC0) {
            return "video/bytevc0";
        }
        return null;
    }

    /**
     * Collects (type, hardware) pairs to exclude, then blanks each of them. ByteVC1 software is
     * excluded by default. Each remote entry is handled in order: "enable" true removes matching
     * pairs gathered so far, so it can re-allow ByteVC1 software, and false adds a pair. A missing
     * field throws and stops the remote loop, but pairs collected before it are kept.
     */
    private void fitAvailableVideoEncoders() {
        ArrayList<Map.Entry<String, Boolean>> list = new ArrayList<>();
        final String VIDEO_CODEC_BYTEVC1 = "video/bytevc1";
        // add default unsupported
        list.add(new AbstractMap.SimpleEntry<>(VIDEO_CODEC_BYTEVC1, false));

        // add StrategyCenter unsupported
        JSONObject remoteStrategy = StrategyCenter.fetchStrategy("live_stream_strategy_push_common");
        if (null != remoteStrategy) {
            try {
                JSONArray jsonArray = remoteStrategy.getJSONArray("VeLivePusherKeySetEncoder");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    if (null == object) continue;
                    String _video_type = object.getString("video_type");
                    boolean _video_enable_accelera = object.getBoolean("video_enable_accelera");
                    if (object.getBoolean("enable")) {
                        Iterator<Map.Entry<String, Boolean>> iterator = list.iterator();
                        while (iterator.hasNext()) {
                            Map.Entry<String, Boolean> entry = iterator.next();
                            if (TextUtils.equals(_video_type, entry.getKey())
                                    && _video_enable_accelera == entry.getValue()) {
                                iterator.remove();
                            }
                        }
                    } else {
                        list.add(new AbstractMap.SimpleEntry<>(_video_type, _video_enable_accelera));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // add license unsupported
        if (!LicenseManagerClassHelper.checkLicenseSupportH265()) {
            list.add(new AbstractMap.SimpleEntry<>(VIDEO_CODEC_BYTEVC1, true));
            list.add(new AbstractMap.SimpleEntry<>(VIDEO_CODEC_BYTEVC1, false));
            if (mPushBase.videoEncoder == VeLiveVideoCodec.VeLiveVideoCodecByteVC1) {
                AVLog.ioe(TAG, "check License, unsupport H.265");
                if (null != mObjBundle) {
                    mObjBundle.getObserverWrapper().onError(VeLivePusherErrorCode.VeLivePusherLicenseUnsupportedH265.value(), 0, null, null);
                }
            }
        }

        // Duplicate pairs are harmless, because blanking an entry twice leaves it blank.
        for (Map.Entry<String, Boolean> entry : list) {
            disableVideoEncoder(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Averages frame-rate reports over windows of five and proposes a new rate when the average
     * differs enough from the current one. The number of proposals is capped.
     */
    public static class EncodeFpsAdjustStrategy {
        private int mChangeEncodeFpsThreshold;
        private int mMaxChangeEncodeFpsTimes;
        private volatile int mVideoEncodeFpsAdjustEventCount = 0;
        private volatile int mVideoEncodeFpsCount = 0;

        private static final int TIME_INTERVAL = 5;

        private int mChangeVideoFpsCount = 0;

        /**
         * Returns 0 when there is no change. For example, with threshold 5 and a current rate of
         * 30, the samples 20, 22, 21, 19 and 18 sum to 100 and average 20. Since |20 - 30| = 10 ≥
         * 5, it returns 20 and counts one change.
         */
        private int getAdjustFps(int currentFps, int fps) {
            // A threshold or cap of zero or less disables adjustment, as does reaching the cap.
            if (mChangeEncodeFpsThreshold <= 0 || mMaxChangeEncodeFpsTimes <= 0 || mChangeVideoFpsCount >= mMaxChangeEncodeFpsTimes)
                return 0;
            if (mVideoEncodeFpsAdjustEventCount < TIME_INTERVAL - 1) {
                // Samples outside 1 to 60 are dropped and do not move the window forward.
                if (fps > 0 && fps <= 60) {
                    mVideoEncodeFpsCount += fps;
                    mVideoEncodeFpsAdjustEventCount++;
                }
            } else if (mVideoEncodeFpsAdjustEventCount == TIME_INTERVAL - 1) {
                // The average is taken at this point even when the fifth sample was out of range,
                // and it is still divided by 5. For example, four samples of 30 followed by an
                // invalid one give 120 / 5 = 24.
                if (fps > 0 && fps <= 60) {
                    mVideoEncodeFpsCount += fps;
                    mVideoEncodeFpsAdjustEventCount++;
                }
                int videoEncodeFpsAvg = mVideoEncodeFpsCount / TIME_INTERVAL;
                mVideoEncodeFpsCount = 0;
                mVideoEncodeFpsAdjustEventCount = 0;
                // The window is reset before this check, so a rejected average starts a new
                // window.
                if (videoEncodeFpsAvg > 0 && videoEncodeFpsAvg <= 60) {
                    if (Math.abs(videoEncodeFpsAvg - currentFps) >= mChangeEncodeFpsThreshold) {
                        mChangeVideoFpsCount++;
                        return videoEncodeFpsAvg;
                    }
                }
            }

            return 0;
        }

        private EncodeFpsAdjustStrategy(int changeEncodeFpsThreshold, int maxChangeEncodeFpsTimes) {
            mChangeEncodeFpsThreshold = changeEncodeFpsThreshold;
            mMaxChangeEncodeFpsTimes = maxChangeEncodeFpsTimes;
        }
    }

    /**
     * Version 1 applies the averaged rate, and version 2 passes the raw current and measured
     * rates. With any other version, no update is made, but the adjustment log is still uploaded.
     */
    private void onVideoEncodeFpsAdjust(int currentFps, int fps) {
        if (mEncodeFpsAdjustStrategy == null) {
            mEncodeFpsAdjustStrategy = new EncodeFpsAdjustStrategy(
                    mPushBase.changeEncodeFpsThreshold,
                    mPushBase.maxChangeEncodeFpsTimes);
        }
        int adjustFps = mEncodeFpsAdjustStrategy.getAdjustFps(currentFps, fps);

        VeLiveParamsUpdateWrapper paramsUpdateWrapper = (VeLiveParamsUpdateWrapper) mObjBundle.getParamsUpdateWrapper();
        // Nothing happens unless the strategy proposed a rate and a parameter-update wrapper
        // exists.
        if (adjustFps != 0 && paramsUpdateWrapper != null) {
            if (mPushBase.changeEncodeFpsVersion == 1) {
                paramsUpdateWrapper.changeVideoFps(adjustFps);
            } else if (mPushBase.changeEncodeFpsVersion == 2) {
                paramsUpdateWrapper.updateVideoFpsFromStrategy(currentFps, fps);
            }

            mObjBundle.getStreamStatProxy().uploadVideoEncodeFpsAdjustLog(currentFps, adjustFps);
        }
    }
}
