/*
 * Wraps a native key-value bundle so Java code can read and write typed settings by string key,
 * with every accessor forwarding to a private native method that acts on the handle in the
 * inherited mNativeObj field. A bundle gets its handle in one of three ways: an empty one from
 * nativeCreate, an adopted raw handle, or a copy of another bundle made by nativeClone or
 * nativeCopyFrom. release frees the handle at most once and then zeroes it, and finalize calls
 * release as well. The constants give key names and enumerated values for audio, video and
 * transport settings, which callers pass to the setters and getters.
 */
package com.ss.avframework.utils;

import android.text.TextUtils;
import android.util.AndroidRuntimeException;

import com.ss.avframework.engine.NativeObject;

/**
 * Of the reading methods, equal is the only one that checks contains before it reads. The typed
 * getters pass the key straight to native code, so what a getter returns for a missing key or a
 * key of another type is decided there.
 */
@JNINamespace("jni")
public class TEBundle extends NativeObject{
    /**
     * Unlike the other two constructors, this one assigns no handle in Java, because nativeCreate
     * returns void, so the handle has to be stored from the native side. The annotation marks it
     * as called from native code as well as from Java.
     */
    @CalledByNative
    public TEBundle() {
        nativeCreate();
    }

    public void clear() {
        nativeClear();
    }

    public boolean contains(String key) {
        return nativeContains(key);
    }

    /**
     * Wraps the raw handle returned by nativeClone in a new TEBundle through the long constructor.
     * The new object then owns that handle and frees it through its own release or finalize, apart
     * from this bundle.
     */
    public TEBundle copy() {
        return new TEBundle(nativeClone());
    }

    public void dump() {
        nativeDump();
    }

    /**
     * Compares the stored value under key with obj, choosing the typed getter from obj's runtime
     * class. For example, with 30 stored under kKeyVideoFps, equal(kKeyVideoFps, 30) boxes 30 as
     * an Integer, takes the getInt branch and returns true. equal(kKeyVideoFps, 30L) takes the
     * getLong branch instead, so the overload that native code applies decides the result.
     */
    public boolean equal(String key, Object obj) {
        // Checks presence first, so an absent key gives false without calling any getter and
        // without reaching the type check that throws.
        boolean exist = contains(key);
        if (!exist) {
            return  exist;
        }

        // Unboxes obj and compares primitives, so this tests value equality and not identity of
        // boxed objects.
        if (obj instanceof Integer) {
            return getInt(key) == (Integer) obj? true : false;
        } else if(obj instanceof  Long) {
            return getLong(key) == (Long) obj? true : false;
        } else if(obj instanceof String) {
            // Compares without regard to case, so a stored "video/AVC" matches kVideoCodecH264
            // ("video/avc") and gives true.
            return getString(key).equalsIgnoreCase((String) obj);
        } else if(obj instanceof  Boolean) {
            return getBool(key) == ((Boolean) obj) ? true : false;
        } else if (obj instanceof  Double) {
            // Uses primitive double ==, so a stored NaN never matches, and 0.0 matches -0.0.
            return getDouble(key) == ((Double) obj) ?  true : false;
        } else {
            // Any other argument type, such as Float, Short or a TEBundle, throws here even when
            // the key exists. Null throws here too, because null is not an instance of any of the
            // checked types.
            throw new AndroidRuntimeException("Not found Object type");
        }
    }

    /**
     * Hands cleanup to release, so a bundle that was already released explicitly does nothing more
     * here.
     */
    @Override
    public void finalize() {
        release();
    }

    public boolean getBool(String key) {
        return nativeGetBool(key);
    }

    /**
     * Returns the TEBundle object that the native method builds; no Java-side wrapping takes
     * place.
     */
    public TEBundle getBundle(String key) {
        return nativeGetBundle(key);
    }

    public double getDouble(String key) {
        return nativeGetDouble(key);
    }

    public int getInt(String key) {
        return nativeGetInt(key);
    }

    public long getLong(String key) {
        return nativeGetLong(key);
    }

    public Object getObject(String key) {
        return nativeGetObj(key);
    }

    public String getString(String key) {
        return nativeGetString(key);
    }

    /**
     * synchronized together with the zero check makes the native release run at most once, even
     * when an explicit release and finalize happen on different threads.
     */
    @Override
    public synchronized void release() {
        if (mNativeObj != 0) {
            nativeRelease();
            // Zeroing after the native call is what turns later release calls, such as the one
            // from finalize, into no-ops.
            mNativeObj = 0;
        }
    }

    public void remove(String key) {
        nativeRemove(key);
    }

    public void setBool(String key, boolean val) {
        nativeSetBool(key, val);
    }

    /**
     * Passes the Java TEBundle object itself to native code and not its raw handle.
     */
    public void setBundle(String key,  TEBundle bundle) {
        nativeSetBundle(key, bundle);
    }

    public void setDouble(String key, double val) {
        nativeSetDouble(key, val);
    }

    public void setInt(String key, int val) {
        nativeSetInt(key, val);
    }

    public void setLong(String key, long val) {
        nativeSetLong(key, val);
    }

    public void setObject(String key, Object object) {
        nativeSetObj(key, object);
        throw new AndroidRuntimeException("No implament");
    }

    /**
     * A null or empty key or value is dropped silently, so setString(k, "") leaves any existing
     * entry under k unchanged instead of clearing it. Use remove to delete a string.
     */
    public void setString(String key, String val) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(val)) {
            return;
        }

        nativeSetString(key, val);
    }

    @Override
    public String toString() {
        return nativeToString();
    }

    /**
     * Rejects null before it can reach nativeUpdateFrom, throwing AndroidRuntimeException with
     * "Bad parameters".
     */
    public void updateFrom(TEBundle other) {
        if (other == null) {
            throw new AndroidRuntimeException("Bad parameters");
        }
        nativeUpdateFrom(other);
    }

    /**
     * Audio profile ids; unknown is -1, and the named profiles run from 0 to 4.
     */
    public static final int kAudioLowProfile = 1;
    public static final int kAudioProfileUnknown = -1;
    public static final int kAudioMainProfile = 0;
    /**
     * Bit widths are given in bits and channel counts as plain counts; 0 marks an unknown value in
     * both.
     */
    public static final int kAudioBitWidth16Bit = 16;
    public static final int kAudioChannelMono = 1;
    public static final int kAudioBitWidth8Bit = 8;
    public static final int kAudioChannelStereo = 2;
    public static final int kAudioBitWidthUnknown = 0;
    public static final int kAudioChannelUnknown = 0;
    /**
     * Codec names are MIME-style strings of the form "audio/...", compared by equal without regard
     * to case.
     */
    public static final String kAudioCodecAAC = "audio/aac";
    public static final String kAudioCodecDummy = "audio/dummy";
    public static final String kAudioCodecFAAC = "audio/faac";
    public static final String kAudioCodecIESFdkAac = "audio/IESfdk-aac";
    public static final String kAudioCodecMediaCodecAac = "audio/mp4a-latm";
    public static final int kAudioHEProfile = 3;
    public static final int kAudioHEV2Profile = 4;
    public static final int kAudioLTPProfile = 2;
    /**
     * Sample rates in Hz, with 0 for unknown.
     */
    public static final int kAudioSample16K = 16000;
    public static final int kAudioSample32K = 32000;
    public static final int kAudioSample44K = 44100;
    public static final int kAudioSample8K = 8000;
    public static final int kAudioSampleUnknown = 0;
    /**
     * Values for the kKeyEncoderOutputFormat key, where 0 is the default.
     */
    public static final int kEncoderOutputFormatAVPacket = 1;
    public static final int kEncoderOutputFormatDefault = 0;
    /**
     * String keys for the bundle's get and set methods. The bundle itself does not fix a value
     * type per key; the type is set by whichever setter wrote the key.
     */
    public static final String kKeyAecAutoSwitch = "audio_aec_auto_switch";
    public static final String kKeyAudioBitWidth = "audio_bit_width";
    public static final String kKeyAudioBitrate = "audio_bit_rate";
    public static final String kKeyAudioCalDBSwitch = "audio_db_cal_switch";
    public static final String kKeyAudioChannels = "audio_channels";
    public static final String kKeyAudioCodecType = "audio_type";
    public static final String kKeyAudioHardware = "audio_enable_accelera";
    public static final String kKeyAudioProfileLevel = "audio_profileLevel";
    public static final String kKeyAudioSampleHz = "audio_sample";
    public static final String kKeyAudioSamplePerChannel = "audio_sample_per_Channel";
    public static final String kKeyAudioVariableBitrateMode = "audio_variable_bitrate_mode";
    public static final String kKeyAudioVariableBitrateSwitch = "audio_variable_bitrate_switch";
    public static final String kKeyBWProbeAimLevel = "upload_bw_probe_aim_level";
    public static final String kKeyBWProbeBottomLevel = "upload_bw_probe_bottom_level";
    public static final String kKeyBWProbeLogInterval = "upload_bw_probe_log_interval";
    public static final String kKeyBWProbeLogIntervalMS = "upload_bw_probe_log_interval_ms";
    public static final String kKeyBWProbeReportBbrInfo = "upload_bw_probe_report_bbr_info";
    public static final String kKeyBWProbeSuggestProtocol = "upload_bw_probe_suggest_protocol";
    public static final String kKeyBWTestTime = "upload_bw_test_time";
    public static final String kKeyBWTestTimeMS = "upload_bw_test_time_ms";
    public static final String kKeyBottomLine540p = "bottom_line_540p";
    public static final String kKeyBottomLine540pBwe = "bottom_line_540p_bwe";
    public static final String kKeyBottomLine720p = "bottom_line_720p";
    public static final String kKeyBottomLine720pBwe = "bottom_line_720p_bwe";
    public static final String kKeyBwestBseBwStrategyParams = "bwestBaseBwStrategy_params";
    public static final String kKeyByteVC1MosaicIssueOptimizeLevel = "bytevc1_mosaic_issue_optimize_level";
    public static final String kKeyByteVC1Preset = "bytevc1_preset";
    public static final String kKeyChangeEncodeFpsThreshold = "change_encode_fps_threshold";
    public static final String kKeyCheckEncodeFpsInterval = "check_encode_fps_interval";
    public static final String kKeyDelayStasEnable = "estream_transport_delay_enable";
    public static final String kKeyDropAdaptCheckInterval = "video_adapter_drop_adapt_check_interval";
    public static final String kKeyDropAdaptMaxFluFps = "video_adapter_drop_adapt_max_flu_fps";
    public static final String kKeyEnableSandboxProceed = "transport_enable_sandbox_proceed";
    public static final String kKeyEncoderOutputFormat = "encoder_output_fmt";
    public static final String kKeyGuardTransportSetupUri = "rtmp_guard_setup_uri";
    public static final String kKeyHitNodeOptimize = "hit_node_optimize";
    public static final String kKeyKcpParams = "kcp_params";
    public static final String kKeyLiveAuthString = "live_auth_string";
    public static final String kKeyLiveIoSettings = "liveio_settings";
    public static final String kKeyNtpServers = "ntp_servers";
    public static final String kKeyOesTextureFrame = "oes_texture_frame";
    public static final String kKeyPSNREnable = "estream_psnr_enable";
    public static final String kKeyPSNRLowerLimit = "psnr_lower_limit";
    public static final String kKeyPSNRReportList = "psnr_report_list";
    public static final String kKeyPSNRStatisticsFrames = "psnr_statistic_frames";
    public static final String kKeyPSNRStatisticsPeriodSeconds = "psnr_statistic_period_seconds";
    public static final String kKeyPSNRUseByteVC0Psnr = "psnr_use_bytevc0_psnr";
    public static final String kKeyPSNRUseByteVC1Psnr = "psnr_use_bytevc1_psnr";
    public static final String kKeyPacketSendValidTimeMS = "packet_send_valid_time_ms";
    public static final String kKeyPrePushStreamBitrate = "pre_push_stream_bitrate";
    public static final String kKeyPrePushStreamDropFrameRange = "pre_push_stream_drop_frame_range";
    public static final String kKeyPrePushStreamFps = "pre_push_stream_fps";
    public static final String kKeyPrePushStreamThreshold = "pre_push_stream_threshold";
    public static final String kKeyQosId = "qos_id";
    public static final String kKeyQuicParams = "quic_params";
    public static final String kKeyRTMPAudioBitrate = "rtmp_init_audio_bitrate";
    public static final String kKeyRTMPBwEstStrategy = "rtmp_bw_est_strategy";
    public static final String kKeyRTMPINITVideoBitrate = "rtmp_init_video_bitrate";
    public static final String kKeyRTMPMAXVideoBitrate = "rtmp_max_video_bitrate";
    public static final String kKeyRTMPMINVideoBitrate = "rtmp_min_video_bitrate";
    public static final String kKeyRTMPTcUrl = "rtmp_tc_url";
    public static final String kKeyRealUrl = "real_url";
    public static final String kKeyRtmNetBadInterval = "rtm_network_bad_interval";
    public static final String kKeyRtmNetBadLos = "rtm_network_bad_los";
    public static final String kKeyRtmNetBadRtt = "rtm_network_bad_rtt";
    public static final String kKeyRtmNetPoorInterval = "rtm_network_poor_interval";
    public static final String kKeyRtmNetPoorLos = "rtm_network_poor_los";
    public static final String kKeyRtmNetPoorRtt = "rtm_network_poor_rtt";
    public static final String kKeyRtmNetReport = "rtm_network_report_enable";
    public static final String kKeyRtmSendPacketProtect = "rtm_send_packet_protect";
    public static final String kKeyRtmpCacheCfgParams = "rtmp_cache_cfg";
    public static final String kKeyRtsConfig = "rts_config";
    public static final String kKeyRtsEnalbeDtls = "rts_enable_dtls";
    public static final String kKeyRtsHttpPort = "rts_http_port";
    public static final String kKeySITIEnable = "estream_siti_enable";
    public static final String kKeySeiNtpTimeShift = "sei_ntp_time_shift";
    public static final String kKeySessionId = "session_id";
    public static final String kKeyTransportEnableNewUpdateSendCacheConfig = "transport_enable_new_update_send_cache_config";
    public static final String kKeyTransportProtocol = "push_protocol";
    public static final String kKeyVfrSupportedRatio = "vfr_supported_ratio";
    public static final String kKeyVideoAdapterDisableDropFrame = "video_adapter_disable_drop_frame";
    public static final String kKeyVideoAdapterEnableDropAdapt = "video_adapter_enable_drop_adapt";
    public static final String kKeyVideoAdapterEnableSmooth = "video_adapter_enable_smooth";
    public static final String kKeyVideoAdapterEnableStrictFrameInterval = "video_adapter_enable_strict_frame_interval";
    public static final String kKeyVideoAdapterExtFps = "video_adapter_ext_fps";
    public static final String kKeyVideoBFrameBitrateRatio = "bFrameBitrateRatio";
    public static final String kKeyVideoBitrate = "video_bitrate";
    public static final String kKeyVideoBitrateAdjustFreq = "bitrate_adjust_freq";
    public static final String kKeyVideoBitrateRatio = "bitrateRatio";
    public static final String kKeyVideoCAECategory = "video_cae_category";
    public static final String kKeyVideoCaptureFps = "video_cap_fps";
    public static final String kKeyVideoCodecType = "video_type";
    public static final String kKeyVideoConfigurationType = "configuration_type";
    public static final String kKeyVideoConstantTimePeriodGop = "video_const_time_period_gop";
    public static final String kKeyVideoEnableBFrame = "enableBFrame";
    public static final String kKeyVideoEnableHardEncBFrame = "video_enable_hard_enc_bframe";
    public static final String kKeyVideoEnableNtp = "video_enable_ntp";
    public static final String kKeyVideoEncodeMaxSubLayersMinus1 = "max_sub_layers_minus1";
    public static final String kKeyVideoEncodePerfPrior = "video_encode_perf_prior";
    public static final String kKeyVideoEncoderStrategy = "videoEncoderStrategy";
    public static final String kKeyVideoFixHWEncDts = "video_fix_hardware_enc_dts";
    public static final String kKeyVideoFps = "video_fps";
    public static final String kKeyVideoFpsParamForEncode = "video_fps_param_for_encode";
    public static final String kKeyVideoFrameRateMode = "frame_rate_mode";
    public static final String kKeyVideoGOP = "video_gop";
    public static final String kKeyVideoHardEncBitrateMode = "video_hard_enc_bitrate_mode";
    public static final String kKeyVideoHardware = "video_enable_accelera";
    public static final String kKeyVideoHeight = "video_height";
    public static final String kKeyVideoIsYuvFrame = "video_is_yuv_frame";
    public static final String kKeyVideoLossless = "video_lossless_encode";
    public static final String kKeyVideoMarkLayeredBFrame = "video_mark_layered_bframe";
    public static final String kKeyVideoMaxBitrate = "video_max_bitrate";
    public static final String kKeyVideoMaxTimePeriodGopSec = "video_gop_sec_max";
    public static final String kKeyVideoMinBitrate = "video_min_bitrate";
    public static final String kKeyVideoNoDropFrame = "video_no_drop_frame";
    public static final String kKeyVideoProfileLevel = "video_profileLevel";
    public static final String kKeyVideoQPRangeSwitch = "enable_video_qp_range";
    public static final String kKeyVideoQPSettings = "video_qp_settings";
    public static final String kKeyVideoROIAssetDir = "roi_asset_dir";
    public static final String kKeyVideoROIBitrateRatio = "roi_bitrate_ratio";
    public static final String kKeyVideoROIOn = "roi_on";
    public static final String kKeyVideoROIQP = "roi_qp";
    public static final String kKeyVideoROISettings = "roi_settings";
    public static final String kKeyVideoROIStretch = "roi_stretch";
    public static final String kKeyVideoSoftwareEncoderBitRateRatioMaxtoDefault = "software_encoder_bitrate_ratio_max_to_default";
    public static final String kKeyVideoSoftwareEncoderBitRateRatioMintoDefault = "software_encoder_bitrate_ratio_min_to_default";
    public static final String kKeyVideoSoftwareEncoderMinMaxBitrateAdjust = "software_encoder_min_max_bitrate_adjust";
    public static final String kKeyVideoWidth = "video_width";
    public static final String kRtmpTcpCork = "rtmp_tcp_cork";
    /**
     * Video value constants.
     */
    public static final int kValueVideoInvalidQP = -100;
    public static final int kValueVideoROIOn = 1;
    /**
     * Video profile ids; unknown is -1.
     */
    public static final int kVideoBaselineProfile = 1;
    public static final int kVideoByteVC1HighProfile = 5;
    public static final int kVideoByteVC1MainProfile = 4;
    /**
     * Video codec names in the same MIME-style form as the audio codec names.
     */
    public static final String kVideoCodecByteVC0 = "video/bytevc0";
    public static final String kVideoCodecByteVC1 = "video/bytevc1";
    public static final String kVideoCodecDummy = "video/dummy";
    public static final String kVideoCodecH264 = "video/avc";
    public static final String kVideoCodecIESX264 = "video/IESx264";
    public static final String kVideoCodecOpenH264 = "video/svc";
    /**
     * Bitrate mode values: CQ is 0, VBR is 1 and CBR is 2.
     */
    public static final int kVideoEncodeBitrateModeCBR = 2;
    public static final int kVideoEncodeBitrateModeCQ = 0;
    public static final int kVideoEncodeBitrateModeVBR = 1;
    /**
     * Encoder name strings that have no "video/" prefix, unlike the codec names above.
     */
    public static final String kVideoEncoderByteVC0 = "bytevc0";
    public static final String kVideoEncoderByteVC1 = "bytevc1";
    /**
     * Negative encoder result codes.
     */
    public static final int kVideoEncoderEncodeFailed = -2;
    public static final int kVideoEncoderErrorUnknown = -1;
    public static final String kVideoEncoderHardByteVC1 = "hardBytevc1";
    public static final String kVideoEncoderHardH264 = "hardH264";
    /**
     * Video frame kind ids; unknown is -1.
     */
    public static final int kVideoFrameDefault = 3;
    public static final int kVideoFrameIDR = 1;
    public static final int kVideoFrameSPSPPS = 2;
    public static final int kVideoFrameUnknown = -1;
    public static final int kVideoHignProfile = 3;
    public static final int kVideoMainProfile = 2;
    public static final int kVideoProfileUnknown = -1;
    /**
     * Further bandwidth-probe keys, kept here with a lowercase "kkey" prefix that differs from the
     * other key names.
     */
    public static final String kkeyBWProbeEwmaEstimate = "upload_bw_probe_ewma_estimate";
    public static final String kkeyBWProbeEwmaHalfLife = "upload_bw_probe_ewma_half_life";
    public static final String kkeyBWProbeEwmaWeight = "upload_bw_probe_ewma_weight";
    public static final String kkeyBWProbeFirstOrderFilterParam = "upload_bw_probe_first_order_filter_param";
    public static final String kkeyBWProbeResultStrategy = "upload_bw_probe_result_strategy";

    private native void nativeClear();

    /**
     * Returns a raw handle for a new native bundle, which copy() adopts.
     */
    private native long nativeClone();

    private native boolean nativeContains(String key);

    /**
     * Takes another bundle's raw handle and returns the handle that the copy constructor stores.
     */
    private native long nativeCopyFrom(long other);

    /**
     * Returns nothing, so the handle for a new empty bundle is not assigned in Java.
     */
    private native void nativeCreate();

    private native void nativeDump();

    private native boolean nativeGetBool(String key);

    private native TEBundle nativeGetBundle(String key);

    private native double nativeGetDouble(String key);

    private  native int nativeGetInt(String key);

    private native long nativeGetLong(String key);

    private native Object nativeGetObj(String key);

    private native String nativeGetString(String key);

    /**
     * Called only from release, and only while the handle is nonzero.
     */
    private native void nativeRelease();

    private native void nativeRemove(String key);

    private native void nativeSetBool(String key, boolean value);

    private native void nativeSetBundle(String key, TEBundle value);

    private native void nativeSetDouble(String key, double value);

    private native void nativeSetInt(String key, int value);

    private native void nativeSetLong(String key, long value);

    private native void nativeSetObj(String key, Object value);

    private native void nativeSetString(String key, String value);

    private native String nativeToString();

    /**
     * Receives the Java object; the null check stays on the Java side in updateFrom.
     */
    private native void nativeUpdateFrom(TEBundle other);

    /**
     * Adopts the given handle as it is, with no copy, and this bundle will free it on release. Two
     * bundles wrapping the same handle would each call nativeRelease on it.
     */
    public TEBundle(long nativeObj) {
        mNativeObj = nativeObj;
    }

    /**
     * Makes an independent bundle from other through nativeCopyFrom; a null other throws before
     * any native call.
     */
    public TEBundle (TEBundle other) {
        if (other == null) {
            throw new AndroidRuntimeException("Bad parameters");
        }

        // Reads the other bundle's raw handle directly, so a released other passes 0 here.
        mNativeObj = nativeCopyFrom(other.mNativeObj);
    }
}
