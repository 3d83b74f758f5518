/*
 * Shared definitions for a live stream pusher: enums for codecs, capture sources, statuses, error
 * codes and log levels, fixed resolution presets, chainable configuration holders, callback
 * interfaces whose methods all have empty or constant defaults, and layouts for mixing several
 * streams. Enums that carry an int recover a constant from it through enumFromValue, which looks
 * up a method named value by reflection and returns a caller-supplied default when nothing
 * matches. The video encoder configuration records which numeric fields were set explicitly, so
 * setResolution fills in only the others from the chosen preset. Mix layouts convert themselves
 * into VideoMixer and AudioMixer descriptions. The video layout turns a position and size into
 * edges, and the audio layout clamps volume.
 */
package com.ss.avframework.live;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.avframework.mixer.AudioMixer;
import com.ss.avframework.mixer.VideoMixer;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;

public class VeLivePusherDef {
    public enum VeLiveOrientation {
        VeLiveOrientationLandscape,
        VeLiveOrientationPortrait
    }

    public enum VeLivePusherRenderMode {
        VeLivePusherRenderModeFill,
        VeLivePusherRenderModeFit,
        VeLivePusherRenderModeHidden
    }

    public enum VeLiveVideoMirrorType {
        VeLiveVideoMirrorCapture,
        VeLiveVideoMirrorPreview,
        VeLiveVideoMirrorPushStream
    }

    /**
     * 视频编码中的画质档位，编码用到
     */
    public enum VeLiveVideoProfile {
        VeLiveVideoProfileUnknown,
        VeLiveVideoProfileH264Baseline,
        VeLiveVideoProfileH264Main,
        VeLiveVideoProfileH264High,
        VeLiveVideoProfileByteVC1Main;

        /**
         * Maps the two-byte-free profiles in declaration order to the integer codes 1 to 4: H.264
         * baseline, main and high, then ByteVC1 main. VeLiveVideoProfileUnknown reaches the
         * default branch and yields -1. A constant added later without its own case would also
         * yield -1.
         */
        public int toAVFVideoProfile() {
            switch (this) {
                case VeLiveVideoProfileH264Baseline:
                    return 1;
                case VeLiveVideoProfileH264Main:
                    return 2;
                case VeLiveVideoProfileH264High:
                    return 3;
                case VeLiveVideoProfileByteVC1Main:
                    return 4;
                default:
                    return -1;
            }
        }
    }

    public enum VeLiveVideoCodec {
        /**
         * The lowercase string passed to each constant is exactly what getName returns, e.g.
         * VeLiveVideoCodecByteVC1.getName() gives "bytevc1".
         */
        VeLiveVideoCodecH264("h264"),
        VeLiveVideoCodecByteVC1("bytevc1");

        private final String mName;

        VeLiveVideoCodec(String name) {
            mName = name;
        }

        public String getName() {
            return mName;
        }
    }

    /**
     * Immutable preset of frame size, frame rate and three bitrates, with constructor arguments in
     * the order width, height, fps, default, min, max. The private constructor limits instances to
     * the constants below and to VeLiveVideoEncoderConfiguration.ResolutionExt. Only width and
     * height have getters. VeLiveVideoEncoderConfiguration.setResolution reads fps and the
     * bitrates directly, which the shared top-level class permits.
     */
    public static class VeLiveVideoResolution {
        /**
         * Width is the shorter side in every preset. For example, 720P is 720 wide by 1280 tall at
         * 15 fps, with bitrates of 1200 default, 800 min and 1900 max. Only 1080P raises fps, to
         * 20.
         */
        public static final VeLiveVideoResolution VeLiveVideoResolution360P = new VeLiveVideoResolution(360, 640, 15, 500, 250, 800);
        public static final VeLiveVideoResolution VeLiveVideoResolution480P = new VeLiveVideoResolution(480, 864, 15, 800, 320, 1266);
        public static final VeLiveVideoResolution VeLiveVideoResolution540P = new VeLiveVideoResolution(540, 960, 15, 1000, 500, 1520);
        public static final VeLiveVideoResolution VeLiveVideoResolution720P = new VeLiveVideoResolution(720, 1280, 15, 1200, 800, 1900);
        public static final VeLiveVideoResolution VeLiveVideoResolution1080P = new VeLiveVideoResolution(1080, 1920, 20, 2500, 1000, 3800);

        private final int width;
        private final int height;
        private final int fps;
        private final int defaultBitrate;
        private final int minBitrate;
        private final int maxBitrate;

        public int getHeight() {
            return height;
        }

        public int getWidth() {
            return width;
        }

        @Override
        public String toString() {
            return "VeLiveVideoResolution{" +
                    "width=" + width +
                    ", height=" + height +
                    ", fps=" + fps +
                    ", defaultBitrate=" + defaultBitrate +
                    ", minBitrate=" + minBitrate +
                    ", maxBitrate=" + maxBitrate +
                    '}';
        }

        private VeLiveVideoResolution(int width, int height, int fps, int bitrate,
                                      int minBitrate, int maxBitrate) {
            this.width = width;
            this.height = height;
            this.fps = fps;
            this.defaultBitrate = bitrate;
            this.minBitrate = minBitrate;
            this.maxBitrate = maxBitrate;
        }
    }

    /**
     * 音频编码中的规格，编码用到
     */
    public enum VeLiveAudioProfile {
        VeLiveAudioAACProfileLC,
        VeLiveAudioAACProfileHEv1,
        VeLiveAudioAACProfileHEv2;

        /**
         * Returns 1 for LC, 3 for HEv1 and 4 for HEv2. The codes are not consecutive, so they
         * cannot be derived from ordinal(). Every current constant has a case, so -1 is returned
         * only if a constant is added without one.
         */
        public int toAVFAudioProfile() {
            switch (this) {
                case VeLiveAudioAACProfileLC:
                    return 1;
                case VeLiveAudioAACProfileHEv1:
                    return 3;
                case VeLiveAudioAACProfileHEv2:
                    return 4;
                default:
                    return -1;
            }
        }
    }

    // Finds the constant whose value() equals the given value via reflection; falls back to defaultValue.
    public static <E extends Enum, T> E enumFromValue(Class<E> clazz, T value, E defaultValue) {
        // The target enum must declare its own parameterless method named value. getDeclaredMethod
        // does not look at inherited methods, and a missing method throws NoSuchMethodException,
        // which the catch below turns into defaultValue.
        try {
            Method methodValues = clazz.getDeclaredMethod("values");
            Method methodValue = clazz.getDeclaredMethod("value");
            // values() is static, so invoke is given null as its target.
            E[] enums = (E[]) methodValues.invoke(null);
            if (enums != null) {
                for (E e : enums) {
                    // A primitive value() result comes back boxed, so matching depends on the
                    // caller's box type. VeLiveAudioSampleRate.fromValue(44100, d) autoboxes to
                    // Integer and finds VeLiveAudioSampleRate44100, whereas a Long 44100L never
                    // equals an Integer and falls through to the default. A null value never
                    // matches anything.
                    T v = (T) methodValue.invoke(e);
                    if (v != null && v.equals(value)) {
                        return e;
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return defaultValue;
    }

    public enum VeLiveAudioSampleRate {
        VeLiveAudioSampleRate8000(8000),
        VeLiveAudioSampleRate16000(16000),
        VeLiveAudioSampleRate32000(32000),
        VeLiveAudioSampleRate44100(44100),
        VeLiveAudioSampleRate48000(48000);

        private final int sampleRate;

        VeLiveAudioSampleRate(int rate) {
            this.sampleRate = rate;
        }

        public int value() {
            return sampleRate;
        }

        /**
         * An unsupported rate such as 22050 returns defaultSampleRate instead of throwing.
         */
        public static VeLiveAudioSampleRate fromValue(int value, VeLiveAudioSampleRate defaultSampleRate) {
            return enumFromValue(VeLiveAudioSampleRate.class, value, defaultSampleRate);
        }
    }

    public enum VeLiveAudioChannel {
        VeLiveAudioChannelMono(1),
        VeLiveAudioChannelStereo(2);

        private final int channel;

        VeLiveAudioChannel(int chs) {
            this.channel = chs;
        }

        public int value() {
            return channel;
        }

        /**
         * For example, fromValue(2, d) gives VeLiveAudioChannelStereo, and fromValue(6, d) gives
         * d.
         */
        public static VeLiveAudioChannel fromValue(int value, VeLiveAudioChannel defaultChannel) {
            return enumFromValue(VeLiveAudioChannel.class, value, defaultChannel);
        }
    }

    public enum VeLiveAudioBitDepth {
        VeLiveAudioBitDepth16(16);

        private final int bitDepth;

        VeLiveAudioBitDepth(int depth) {
            this.bitDepth = depth;
        }

        public int value() {
            return bitDepth;
        }

        /**
         * Only 16 is defined, so any other depth returns the supplied default.
         */
        public static VeLiveAudioBitDepth fromValue(int value, VeLiveAudioBitDepth defaultBitDepth) {
            return enumFromValue(VeLiveAudioBitDepth.class, value, defaultBitDepth);
        }
    }

    public enum VeLiveVideoRotation {
        VeLiveVideoRotation0(0),
        VeLiveVideoRotation90(90),
        VeLiveVideoRotation180(180),
        VeLiveVideoRotation270(270);

        private final int mDegree;

        VeLiveVideoRotation(int degree) {
            mDegree = degree;
        }

        public int value() {
            return mDegree;
        }

        /**
         * Degrees are matched exactly, with no normalisation, so fromValue(-90, d) and
         * fromValue(360, d) both return d.
         */
        public static VeLiveVideoRotation fromValue(int value, VeLiveVideoRotation defaultRotation) {
            return enumFromValue(VeLiveVideoRotation.class, value, defaultRotation);
        }
    }

    public enum VeLiveAudioMixType {
        VeLiveAudioMixPush,
        VeLiveAudioMixPlayAndPush
    }

    /**
     * 音频编码器
     */
    public enum VeLiveAudioCodec {
        VeLiveAudioCodecFdkAAC,
        VeLiveAudioCodecMediaCodecAAC,
        VeLiveAudioCodecFFmpegAAC
    }

    public enum VeLiveAudioCaptureType {
        VeLiveAudioCaptureMicrophone,
        VeLiveAudioCaptureVoiceCommunication,
        VeLiveAudioCaptureExternal,
        VeLiveAudioCaptureMuteFrame;

        /**
         * True only for VeLiveAudioCaptureMicrophone and VeLiveAudioCaptureVoiceCommunication.
         * External and mute-frame capture return false.
         */
        public boolean isMicrophoneCapture() {
            return this == VeLiveAudioCaptureType.VeLiveAudioCaptureMicrophone ||
                    this == VeLiveAudioCaptureType.VeLiveAudioCaptureVoiceCommunication;
        }
    }

    public enum VeLivePixelFormat {
        VeLivePixelFormatUnknown,
        VeLivePixelFormatI420,
        VeLivePixelFormatNV12,
        VeLivePixelFormatNV21,
        VeLivePixelFormat2DTexture,
        VeLivePixelFormatOesTexture
    }

    public enum VeLiveVideoBufferType {
        VeLiveVideoBufferTypeUnknown,
        VeLiveVideoBufferTypeTexture,
        VeLiveVideoBufferTypeByteBuffer,
        VeLiveVideoBufferTypeByteArray
    }

    public enum VeLiveAudioBufferType {
        VeLiveAudioBufferTypeUnknown,
        VeLiveAudioBufferTypeByteBuffer
    }

    public enum VeLiveFirstFrameType {
        VeLiveFirstCaptureFrame,
        VeLiveFirstRenderFrame,
        VeLiveFirstEncodedFrame,
        VeLiveFirstSendFrame
    }

    public enum VeLiveVideoCaptureType {
        VeLiveVideoCaptureFrontCamera,
        VeLiveVideoCaptureBackCamera,
        VeLiveVideoCaptureScreen,
        /**
         * 外部采集
         */
        VeLiveVideoCaptureExternal,
        /**
         * 定帧定速采集：使用自定义图片
         */
        VeLiveVideoCaptureCustomImage,
        /**
         * 定帧定速采集：重复最后一帧
         */
        VeLiveVideoCaptureLastFrame,
        /**
         * 定帧定速采集：发送占位帧
         */
        VeLiveVideoCaptureDummyFrame;

        /**
         * True for front and back camera only. Screen, external and the three fixed-frame types
         * return false.
         */
        public boolean isCameraCapture() {
            return this == VeLiveVideoCaptureFrontCamera || this == VeLiveVideoCaptureBackCamera;
        }

        /**
         * Groups the three fixed-frame capture types. No type satisfies both this and
         * isCameraCapture, and screen and external capture satisfy neither.
         */
        public boolean isStaticImageCapture() {
            return this == VeLiveVideoCaptureCustomImage ||
                    this == VeLiveVideoCaptureLastFrame ||
                    this == VeLiveVideoCaptureDummyFrame;
        }
    }

    public enum VeLiveVideoFluencyLevel {
        VeLiveVideoFluencyLevelSmooth,
        VeLiveVideoFluencyLevelSluggish,
        VeLiveVideoFluencyLevelBlocked
    }

    public enum VeLiveNetworkQuality {
        VeLiveNetworkQualityUnknown,
        VeLiveNetworkQualityBad,
        VeLiveNetworkQualityPoor,
        VeLiveNetworkQualityGood
    }

    public enum VeLivePusherStatus {
        VeLivePushStatusNone,
        VeLivePushStatusConnecting,         //连接中
        VeLivePushStatusConnectSuccess,     //连接成功
        VeLivePushStatusReconnecting,       //重连中
        VeLivePushStatusConnectStop,        //连接停止
        VeLivePushStatusConnectError,       //连接错误
        VeLivePushStatusDisconnected        //连接断开
    }

    /**
     * Success is zero and failures are negative. Codes -14 through -99 have no constant, so
     * fromValue on such a code returns the supplied default rather than VeLivePusherError.
     */
    public enum VeLivePusherErrorCode {
        VeLivePusherSuccess(0),
        VeLivePusherInvalidLicense(-1),     //license 错误
        VeLivePusherInvalidParameter(-2),   //传入参数错误
        VeLivePusherVideoCaptureError(-3),  //视频采集出现错误
        VeLivePusherAudioCaptureError(-4),  //音频采集出现错误
        VeLivePusherVideoEncoderError(-5),  //视频编码出现错误
        VeLivePusherAudioEncoderError(-6),  //音频编码出现错误
        VeLivePusherTransportError(-7),     //推流错误
        VeLivePusherVideoEffectError(-8),   //特效错误
        VeLivePusherAudioDeviceError(-9),   //音频设备错误
        VeLivePusherLicenseUnsupportedH265(-10),
        VeLivePusherScreenCaptureNotSupportError(-11),  //不支持录屏
        VeLivePusherScreenCaptureStartError(-12),       //录屏启动失败
        VeLivePusherScreenCaptureInterruptedError(-13), //录屏被打断
        VeLivePusherError(-100);                //未知错误类型

        private final int mCode;

        VeLivePusherErrorCode(int code) {
            mCode = code;
        }

        public int value() {
            return mCode;
        }

        public static VeLivePusherErrorCode fromValue(int value, VeLivePusherErrorCode defaultCode) {
            return enumFromValue(VeLivePusherErrorCode.class, value, defaultCode);
        }
    }

    /**
     * Plain holder of public mutable fields with no logic. Numeric fields start at zero and the
     * strings at null until filled.
     */
    public static class VeLivePusherStatistics {
        public int videoBitrate;           //视频码率
        public int minVideoBitrate;        //最小视频码率
        public int maxVideoBitrate;        //最大视频码率
        public int fps;                    //帧率
        public int captureWidth;           //采集图片像素宽
        public int captureHeight;          //采集图片像素高
        public int encodeWidth;            //编码图片像素宽
        public int encodeHeight;           //编码图片像素高
        public String url;                 //当前推流的url
        public double captureFps;          //视频采集实时帧率
        public double encodeFps;           //视频编码实时帧率
        public double transportFps;        //视频发送实时帧率
        public double encodeVideoBitrate;  //实时视频编码码率
        public double transportVideoBitrate;//实时视频发送码率
        public String codec;               //当前编码方式
        public double encodeAudioBitrate;  //实时音频编码码率
    }

    /**
     * Wraps a bit mask of frame sources. The constants are the single bits 1 and 2, so they
     * combine with |: Capture | PreEncode gives a mask of 3.
     */
    public static class VeLiveVideoFrameSource {
        public static final int VeLiveVideoFrameSourceCapture = 0x1;
        public static final int VeLiveVideoFrameSourcePreEncode = 0x1 << 1;

        private final int mSource;

        public VeLiveVideoFrameSource(int flag) {
            mSource = flag;
        }

        /**
         * True only when every bit of flag is also set in the mask. With mask 1, contains(1) is
         * true but contains(3) is false because bit 2 is missing. contains(0) is always true.
         */
        public boolean contains(int flag) {
            return (mSource & flag) == flag;
        }
    }

    public static class VeLiveAudioFrameSource {
        public static final int VeLiveAudioFrameSourceCapture = 0x1;
        public static final int VeLiveAudioFrameSourcePreEncode = 0x1 << 1;

        private final int mSource;

        public VeLiveAudioFrameSource(int flag) {
            mSource = flag;
        }

        /**
         * Same mask test as the video variant. With mask 2,
         * contains(VeLiveAudioFrameSourcePreEncode) is true and
         * contains(VeLiveAudioFrameSourceCapture) is false.
         */
        public boolean contains(int flag) {
            return (mSource & flag) == flag;
        }
    }

    public interface VeLiveVideoFrameListener {
        /**
         * The default returns a fresh mask of 3, covering both sources, on every call. Override it
         * with a narrower mask to declare a single source; the annotation marks that null must not
         * be returned.
         */
        @NonNull
        default VeLiveVideoFrameSource getObservedVideoFrameSource() {
            return new VeLiveVideoFrameSource(VeLiveVideoFrameSource.VeLiveVideoFrameSourceCapture | VeLiveVideoFrameSource.VeLiveVideoFrameSourcePreEncode);
        }

        default void onCaptureVideoFrame(VeLiveVideoFrame frame) {
        }

        default void onPreEncodeVideoFrame(VeLiveVideoFrame frame) {
        }
    }

    public interface VeLiveAudioFrameListener {
        /**
         * Same default as the video listener: a new object holding both the capture and pre-encode
         * bits on each call.
         */
        @NonNull
        default VeLiveAudioFrameSource getObservedAudioFrameSource() {
            return new VeLiveAudioFrameSource(VeLiveAudioFrameSource.VeLiveAudioFrameSourceCapture | VeLiveAudioFrameSource.VeLiveAudioFrameSourcePreEncode);
        }

        default void onCaptureAudioFrame(VeLiveAudioFrame audioFrame) {
        }

        /**
         * 编码前的音频原始数据回调
         */
        default void onPreEncodeAudioFrame(VeLiveAudioFrame frame) {
        }
    }

    public interface VeLiveVideoEffectCallback {
        /**
         * The default discards the result, so implementers override onResult only when they need
         * the code and message.
         */
        default void onResult(int code, String msg) {
        }
    }

    public enum VeLiveAudioPowerLevel {
        VeLiveAudioPowerLevelSilent,
        VeLiveAudioPowerLevelQuiet,
        VeLiveAudioPowerLevelLight,
        VeLiveAudioPowerLevelNormal,
        VeLiveAudioPowerLevelLoud,
        VeLiveAudioPowerLevelNoise
    }

    /**
     * Each level carries an integer from 2 to 8, with 7 unused. value() returns that integer, and
     * fromValue(7, d) returns d because no constant holds 7.
     */
    public enum VeLivePusherLogLevel {
        VeLiveLogLevelVerbose(2),
        VeLiveLogLevelDebug(3),
        VeLiveLogLevelInfo(4),
        VeLiveLogLevelWarn(5),
        VeLiveLogLevelError(6),
        VeLiveLogLevelNone(8);

        private final int avLogLevel;

        VeLivePusherLogLevel(int level) {
            avLogLevel = level;
        }

        public int value() {
            return avLogLevel;
        }

        public static VeLivePusherLogLevel fromValue(int value, VeLivePusherLogLevel defaultLogLevel) {
            return enumFromValue(VeLivePusherLogLevel.class, value, defaultLogLevel);
        }
    }

    /**
     * Both callbacks are empty defaults, so an observer may override only the one it needs.
     */
    public interface VeLivePusherStatisticsObserver {
        default void onStatistics(VeLivePusherStatistics statistics) {

        }

        default void onLogMonitor(JSONObject json) {

        }
    }

    /**
     * Plain settings holder with public fields, where the on/off options are ints holding 0 or 1
     * rather than booleans. logExpireTimeS defaults to 604800 seconds, which is seven days, and
     * intervalMs to 120000 milliseconds, which is two minutes. String fields start empty rather
     * than null, and both HTTP timeouts start at 0.
     */
    public static class VeLivePusherLogConfig {
        public String logPath = "";
        public int maxLogSizeM = 100;
        public int singleLogSizeM = 2;
        public long logExpireTimeS = 604800;
        public int enableThreadLoop = 1;
        public int enableStdout = 0;
        public int enableLogFile = 1;
        public int logLevel = 4;
        public long intervalMs = 120000;
        public String queryUrl = "";
        public String device_id = "";
        public int httpTimeoutMS = 0;
        public int httpUploadFileTimeoutMS = 0;
    }

    public interface VeLiveSnapshotListener {
        default void onSnapshotComplete(Bitmap bitmap) {

        }
    }

    public interface VeLiveFileRecordingListener {
        default void onFileRecordingStarted() {

        }

        default void onFileRecordingStopped() {

        }

        default void onFileRecordingError(int errorCode, String msg) {

        }
    }

    public enum VeLiveVideoEffectLicenseType {
        VeLiveVideoEffectLicenseTypeOffLine,
        VeLiveVideoEffectLicenseTypeOnLine,
    }

    /**
     * Holds either an offline license, which is a file path, or an online one, which is key,
     * secret and server url. The private constructor means instances come only from the two create
     * factories. There are no setters, so every field is fixed once a factory returns.
     */
    public static class VeLiveVideoEffectLicenseConfiguration {
        private VeLiveVideoEffectLicenseType type;
        private String path;
        private String key;
        private String secret;
        private String url;
        /**
         * Caches the text built by toString during creation. Because no field changes afterwards,
         * the cached text stays accurate.
         */
        private String mToString;

        /**
         * @param path license文件路径
         */
        public static VeLiveVideoEffectLicenseConfiguration create(String path) {
            VeLiveVideoEffectLicenseConfiguration configuration = new VeLiveVideoEffectLicenseConfiguration();
            configuration.type = VeLiveVideoEffectLicenseType.VeLiveVideoEffectLicenseTypeOffLine;
            configuration.path = path;
            // toString runs here while mToString is still null, so it builds the text from the
            // fields just assigned. Storing the result makes every later call return that cached
            // string.
            configuration.mToString = configuration.toString();
            return configuration;
        }

        /**
         * Which fields are checked depends on the type. Online needs key, secret and url all
         * non-empty; offline needs a non-empty path; fields of the other mode are ignored. For
         * example, create(null) is invalid, and create("k", "s", "") is invalid because url is
         * empty.
         */
        public boolean checkValid() {
            boolean valid = false;
            if (type == VeLiveVideoEffectLicenseType.VeLiveVideoEffectLicenseTypeOnLine) {
                if (!(TextUtils.isEmpty(key) || TextUtils.isEmpty(secret) || TextUtils.isEmpty(url))) {
                    valid = true;
                }
            } else if (type == VeLiveVideoEffectLicenseType.VeLiveVideoEffectLicenseTypeOffLine) {
                if (!TextUtils.isEmpty(path)) {
                    valid = true;
                }
            }
            return valid;
        }

        public String getKey() {
            return key;
        }

        public String getPath() {
            return path;
        }

        public String getSecret() {
            return secret;
        }

        public VeLiveVideoEffectLicenseType getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        @Override
        public String toString() {
            if (mToString != null) {
                return mToString;
            }
            // Key and secret appear only as "empty" or "not empty", never with their contents. url
            // and path are printed as they are, so a null one prints as "null".
            return "type: " + type +
                    ", key: " + (TextUtils.isEmpty(key) ? "empty" : "not empty") +
                    ", secret: " + (TextUtils.isEmpty(secret) ? "empty" : "not empty") +
                    ", url: " + url +
                    ", path: " + path;
        }

        /**
         * @param key key
         * @param secret secret
         * @param url 鉴权服务器地址
         */
        public static VeLiveVideoEffectLicenseConfiguration create(String key, String secret, String url) {
            VeLiveVideoEffectLicenseConfiguration configuration = new VeLiveVideoEffectLicenseConfiguration();
            configuration.type = VeLiveVideoEffectLicenseType.VeLiveVideoEffectLicenseTypeOnLine;
            configuration.key = key;
            configuration.secret = secret;
            configuration.url = url;
            // Same caching as the offline factory: the string is built from the online fields and
            // becomes the fixed result of toString.
            configuration.mToString = configuration.toString();
            return configuration;
        }

        private VeLiveVideoEffectLicenseConfiguration() {
        }
    }

    public interface VeLiveVideoEffectHandleCallback {
        default void onEffectHandle(Object faceInfo) {
        }
    }

    public interface VeLiveVideoFrameFilter {
        /**
         * @param srcFrame 原始数据
         * @param dstFrame 处理后的数据
         */
        default int onVideoProcess(VeLiveVideoFrame srcFrame, VeLiveVideoFrame dstFrame) {
            return 1;
        }
    }

    public interface VeLiveAudioFrameFilter {
        /**
         * @param srcFrame 原始数据
         * @param dstFrame 处理后的数据
         */
        default int onAudioProcess(VeLiveAudioFrame srcFrame, VeLiveAudioFrame dstFrame) {
            return 1;
        }
    }

    public interface VeLiveMediaPlayerFrameListener {
        default void onVideoFrame(VeLiveVideoFrame frame) {
        }

        default void onAudioFrame(VeLiveAudioFrame frame) {
        }
    }

    /**
     * Interface fields are implicitly public static final, so these keys are shared constants,
     * reachable for example as VeLiveMediaPlayerListener.KEY_DURATION.
     */
    public interface VeLiveMediaPlayerListener {
        /**
         * Key of the video width
         */
        String KEY_VIDEO_WIDTH = "video_width";
        /**
         * Key of the video height
         */
        String KEY_VIDEO_HEIGHT = "video_height";
        /**
         * Key of has video stream
         */
        String KEY_HAS_VIDEO_STREAM = "has_video_stream";
        /**
         * Key of has audio stream
         */
        String KEY_HAS_AUDIO_STREAM = "has_audio_stream";
        /**
         * Key of the duration
         */
        String KEY_DURATION = "duration";

        /**
         * Every callback in this listener is an empty default, so a listener overrides only the
         * events it handles.
         */
        default void onStart(Bundle stream) {
        }

        /**
         * Notify the current play progress
         */
        default void onProgress(long timestamp) {
        }

        default void onError(int code, String message) {
        }

        default void onStop() {
        }
    }

    /**
     * Defaults to 720 by 1280 at 15 fps, the same size and rate as the 720P preset. Setters store
     * values without checks and return this, so calls chain, e.g. new
     * VeLiveVideoCaptureConfiguration().setWidth(1080).setHeight(1920).
     */
    public static class VeLiveVideoCaptureConfiguration {
        protected int width = 720;
        protected int height = 1280;
        protected int fps = 15;

        public VeLiveVideoCaptureConfiguration() {
        }

        public int getFps() {
            return fps;
        }

        public int getHeight() {
            return height;
        }

        public int getWidth() {
            return width;
        }

        public VeLiveVideoCaptureConfiguration setFps(int fps) {
            this.fps = fps;
            return this;
        }

        public VeLiveVideoCaptureConfiguration setHeight(int height) {
            this.height = height;
            return this;
        }

        public VeLiveVideoCaptureConfiguration setWidth(int width) {
            this.width = width;
            return this;
        }

        @Override
        public String toString() {
            return "VeLiveVideoCaptureConfiguration{" +
                    "width=" + width +
                    ", height=" + height +
                    ", fps=" + fps +
                    '}';
        }
    }

    /**
     * Defaults to 44100 Hz stereo. Setters accept any value, including null, which toString then
     * prints as "null".
     */
    public static class VeLiveAudioCaptureConfiguration {
        protected VeLiveAudioSampleRate sampleRate = VeLiveAudioSampleRate.VeLiveAudioSampleRate44100;
        protected VeLiveAudioChannel channel = VeLiveAudioChannel.VeLiveAudioChannelStereo;

        public VeLiveAudioCaptureConfiguration() {
        }

        public VeLiveAudioChannel getChannel() {
            return channel;
        }

        public VeLiveAudioSampleRate getSampleRate() {
            return sampleRate;
        }

        public VeLiveAudioCaptureConfiguration setChannel(VeLiveAudioChannel channel) {
            this.channel = channel;
            return this;
        }

        public VeLiveAudioCaptureConfiguration setSampleRate(VeLiveAudioSampleRate sampleRate) {
            this.sampleRate = sampleRate;
            return this;
        }

        @Override
        public String toString() {
            return "VeLiveAudioCaptureConfiguration{" +
                    "sampleRate=" + sampleRate +
                    ", channel=" + channel +
                    '}';
        }
    }

    /**
     * The default bitrate, min, max and fps equal those of VeLiveVideoResolution720P, the default
     * resolution, so a fresh object is already consistent with its preset. Codec defaults to
     * H.264, with gopSize 2, B-frames off and acceleration on.
     */
    public static class VeLiveVideoEncoderConfiguration {
        protected VeLiveVideoResolution resolution = VeLiveVideoResolution.VeLiveVideoResolution720P;
        protected int bitrate = 1200;
        protected int minBitrate = 800;
        protected int maxBitrate = 1900;
        protected int fps = 15;
        /**
         * One flag for each field that setResolution may overwrite: index 0 is bitrate, 1
         * minBitrate, 2 maxBitrate and 3 fps. A setter raises its flag and nothing lowers it, so
         * once a value is set it survives every later setResolution on this object.
         */
        private boolean[] set = new boolean[4];
        protected VeLiveVideoCodec codec = VeLiveVideoCodec.VeLiveVideoCodecH264;
        protected int gopSize = 2;
        protected boolean enableBFrame = false;
        protected boolean enableAccelerate = true;

        /**
         * Public subclass that reaches the private preset constructor, letting callers build a
         * custom size. For example, new ResolutionExt(640, 360, 30, 900, 400, 1200) is copied by
         * setResolution like any built-in preset.
         */
        public static class ResolutionExt extends VeLiveVideoResolution {
            public ResolutionExt(int width, int height, int fps, int defaultBitrate, int minBitrate, int maxBitrate) {
                super(width, height, fps, defaultBitrate, minBitrate, maxBitrate);
            }
        }

        public VeLiveVideoEncoderConfiguration() {
        }

        public int getBitrate() {
            return bitrate;
        }

        public VeLiveVideoCodec getCodec() {
            return codec;
        }

        public int getFps() {
            return fps;
        }

        public int getGopSize() {
            return gopSize;
        }

        public int getMaxBitrate() {
            return maxBitrate;
        }

        public int getMinBitrate() {
            return minBitrate;
        }

        public VeLiveVideoResolution getResolution() {
            return resolution;
        }

        public boolean isEnableAccelerate() {
            return enableAccelerate;
        }

        public boolean isEnableBFrame() {
            return enableBFrame;
        }

        /**
         * Raising set[0] before storing is what keeps this bitrate when setResolution runs later.
         */
        public VeLiveVideoEncoderConfiguration setBitrate(int bitrate) {
            set[0] = true;
            this.bitrate = bitrate;
            return this;
        }

        /**
         * Codec, GOP size, B-frames and acceleration have no flag because setResolution never
         * touches them.
         */
        public VeLiveVideoEncoderConfiguration setCodec(VeLiveVideoCodec codec) {
            this.codec = codec;
            return this;
        }

        public VeLiveVideoEncoderConfiguration setEnableAccelerate(boolean enableAccelerate) {
            this.enableAccelerate = enableAccelerate;
            return this;
        }

        public VeLiveVideoEncoderConfiguration setEnableBFrame(boolean enableBFrame) {
            this.enableBFrame = enableBFrame;
            return this;
        }

        public VeLiveVideoEncoderConfiguration setFps(int fps) {
            // set[3] protects this fps from being replaced by a preset's fps.
            set[3] = true;
            this.fps = fps;
            return this;
        }

        public VeLiveVideoEncoderConfiguration setGopSize(int gopSize) {
            this.gopSize = gopSize;
            return this;
        }

        public VeLiveVideoEncoderConfiguration setMaxBitrate(int maxBitrate) {
            set[2] = true;
            this.maxBitrate = maxBitrate;
            return this;
        }

        public VeLiveVideoEncoderConfiguration setMinBitrate(int minBitrate) {
            set[1] = true;
            this.minBitrate = minBitrate;
            return this;
        }

        /**
         * A null resolution is ignored and nothing changes. Otherwise bitrate, min, max and fps
         * are each copied from the preset unless their flag is set. For example, setBitrate(3000)
         * followed by setResolution(VeLiveVideoResolution1080P) keeps 3000 but takes min 1000, max
         * 3800 and fps 20. The reverse order ends in the same state, because the flags, not call
         * order, decide.
         */
        public VeLiveVideoEncoderConfiguration setResolution(VeLiveVideoResolution resolution) {
            if (resolution != null) {
                this.resolution = resolution;
                if (!set[0]) {
                    bitrate = resolution.defaultBitrate;
                }
                if (!set[1]) {
                    minBitrate = resolution.minBitrate;
                }
                if (!set[2]) {
                    maxBitrate = resolution.maxBitrate;
                }
                if (!set[3]) {
                    fps = resolution.fps;
                }
            }
            return this;
        }

        @Override
        public String toString() {
            // The flag array prints through Arrays.toString, e.g. "[true, false, false, false]"
            // after only setBitrate, which shows which values setResolution will leave alone.
            return "VeLiveVideoEncoderConfiguration{" +
                    "resolution=" + resolution +
                    ", bitrate=" + bitrate +
                    ", minBitrate=" + minBitrate +
                    ", maxBitrate=" + maxBitrate +
                    ", fps=" + fps +
                    ", set=" + Arrays.toString(set) +
                    ", codec=" + codec +
                    ", gopSize=" + gopSize +
                    ", enableBFrame=" + enableBFrame +
                    ", enableAccelerate=" + enableAccelerate +
                    '}';
        }
    }

    /**
     * Defaults to bitrate 64, 44100 Hz, stereo and AAC LC. Setters are unchecked, and no field
     * affects another.
     */
    public static class VeLiveAudioEncoderConfiguration {
        protected int bitrate = 64;
        protected VeLiveAudioSampleRate sampleRate = VeLiveAudioSampleRate.VeLiveAudioSampleRate44100;
        protected VeLiveAudioChannel channel = VeLiveAudioChannel.VeLiveAudioChannelStereo;
        protected VeLiveAudioProfile profile = VeLiveAudioProfile.VeLiveAudioAACProfileLC;

        public VeLiveAudioEncoderConfiguration() {
        }

        public int getBitrate() {
            return bitrate;
        }

        public VeLiveAudioChannel getChannel() {
            return channel;
        }

        public VeLiveAudioProfile getProfile() {
            return profile;
        }

        public VeLiveAudioSampleRate getSampleRate() {
            return sampleRate;
        }

        public VeLiveAudioEncoderConfiguration setBitrate(int bitrate) {
            this.bitrate = bitrate;
            return this;
        }

        public VeLiveAudioEncoderConfiguration setChannel(VeLiveAudioChannel channel) {
            this.channel = channel;
            return this;
        }

        public VeLiveAudioEncoderConfiguration setProfile(VeLiveAudioProfile profile) {
            this.profile = profile;
            return this;
        }

        public VeLiveAudioEncoderConfiguration setSampleRate(VeLiveAudioSampleRate sampleRate) {
            this.sampleRate = sampleRate;
            return this;
        }

        @Override
        public String toString() {
            return "VeLiveAudioEncoderConfiguration{" +
                    "bitrate=" + bitrate +
                    ", sampleRate=" + sampleRate +
                    ", channel=" + channel +
                    ", profile=" + profile +
                    '}';
        }
    }

    /**
     * Defaults to 360 by 640 at 15 fps with bitrate 2000. Of the setters, only setFps restricts
     * its input.
     */
    public static class VeLiveFileRecorderConfiguration {
        private int width = 360;
        private int height = 640;
        private int fps = 15;
        private int bitrate = 2000;

        public int getBitrate() {
            return bitrate;
        }

        public int getFps() {
            return fps;
        }

        public int getHeight() {
            return height;
        }

        public int getWidth() {
            return width;
        }

        public VeLiveFileRecorderConfiguration setBitrate(int bitrate) {
            this.bitrate = bitrate;
            return this;
        }

        public VeLiveFileRecorderConfiguration setFps(int fps) {
            // Clamps to the range 1 to 30. setFps(60) stores 30, setFps(0) or any negative stores
            // 1, and setFps(24) stores 24.
            this.fps = Math.max(1, Math.min(30, fps));
            return this;
        }

        public VeLiveFileRecorderConfiguration setHeight(int height) {
            this.height = height;
            return this;
        }

        public VeLiveFileRecorderConfiguration setWidth(int width) {
            this.width = width;
            return this;
        }
    }

    /**
     * The layout lists are final fields, so callers add and remove entries in place rather than
     * replacing the lists. backgroundColor is a "#" hex string meant for toAVFBackgroundColor.
     */
    public static class VeLiveStreamMixDescription {
        public final ArrayList<VeLiveMixVideoLayout> mixVideoStreams = new ArrayList<>();
        public final ArrayList<VeLiveMixAudioLayout> mixAudioStreams = new ArrayList<>();
        public String backgroundColor = "#000000";

        /**
         * Parses "#" followed by hex digits, upper or lower case, into an int at four bits per
         * digit. It returns null when the first character is not '#' or any later character is not
         * a hex digit. charAt(0) requires a non-null, non-empty string, and "#" alone gives 0. For
         * example, "#FF8000" accumulates 15, 255, 4088, 65408, 1046528 and finally 16744448, which
         * is 0xFF8000.
         */
        public static Integer toAVFBackgroundColor(String color) {
            if (color.charAt(0) != '#') {
                return null;
            }

            int r = 0;
            for (int i = 1; i < color.length(); ++i) {
                int c = color.charAt(i);
                if (c >= '0' && c <= '9') {
                    c -= '0';
                } else if (c >= 'A' && c <= 'F') {
                    // 'A' - 0xa is 55, so subtracting it maps 'A'..'F' to 10..15; for example, 'C'
                    // (67) becomes 12. The lowercase branch does the same with 'a' - 0xa, which is
                    // 87.
                    c -= 'A' - 0xa;
                } else if (c >= 'a' && c <= 'f') {
                    c -= 'a' - 0xa;
                } else {
                    return null;
                }

                // Each shift moves the earlier digits up one hex place. Beyond eight digits the
                // leading ones shift out of the 32-bit int. An eight-digit value starting with a
                // high digit, such as "#FF000000", comes out negative, as -16777216.
                r <<= 4;
                r += c;
            }

            return r;
        }
    }

    /**
     * Position and size default to 0, 0, 1 and 1, which converts to edges from 0 to 1 on both
     * axes. streamId starts at -1 and is never copied by update.
     */
    public static class VeLiveMixVideoLayout {
        public int streamId = -1;
        public float x = 0f;
        public float y = 0f;
        public float width = 1f;
        public float height = 1f;
        public float alpha = 1f;
        public int zOrder = 0;
        public VeLivePusherRenderMode renderMode = VeLivePusherRenderMode.VeLivePusherRenderModeFill;
        public boolean enableAlpha = true;

        /**
         * Turns position and size into edges: left is x, top is y, right is x + width and bottom
         * is y + height. For example, x 0.5 with width 0.5 gives left 0.5 and right 1.0. Nothing
         * clamps or orders the edges, so a negative width makes right smaller than left.
         */
        public VideoMixer.VideoMixerDescription toAVFMixDescription() {
            VideoMixer.VideoMixerDescription desc = new VideoMixer.VideoMixerDescription();
            desc.left = x;
            desc.top = y;
            desc.right = x + width;
            desc.bottom = y + height;
            desc.zOrder = zOrder;

            desc.alpha = alpha;
            // Alpha mode turns on when alpha differs from 1 by more than 0.000001 or when
            // enableAlpha is true. With the default enableAlpha true it is always on. This code
            // never calls setEnableAlphaMode(false), so when enableAlpha is false and alpha is
            // within tolerance of 1 (e.g. 0.9999999), the description keeps its own default.
            if (Math.abs(desc.alpha - 1) > 0.000001 || enableAlpha) {
                desc.setEnableAlphaMode(true);
            }

            // Hidden and Fill share mixer mode 2, and Fit uses mode 1. The default branch sets no
            // mode. A null renderMode throws NullPointerException at the switch.
            switch (renderMode) {
                case VeLivePusherRenderModeHidden:
                case VeLivePusherRenderModeFill: {
                    desc.setMode(2);
                    break;
                }

                case VeLivePusherRenderModeFit: {
                    desc.setMode(1);
                    break;
                }

                default:
                    break;
            }
            return desc;
        }

        @Override
        public String toString() {
            // enableAlpha is printed as 1 or 0, because %d cannot format a boolean. The floats use
            // the default locale's decimal separator.
            return String.format("streamId %d, left %.2f, top %.2f, width %.2f, height %.2f, alpha %.2f, z-order %d, enableAlpha %d.",
                    streamId, x, y, width, height, alpha, zOrder, enableAlpha ? 1 : 0);
        }

        /**
         * Copies every layout field except streamId, so the receiver keeps its own streamId while
         * taking the other's geometry, alpha, z-order and render mode. Copying from itself returns
         * at once, and a null argument throws NullPointerException.
         */
        public void update(VeLiveMixVideoLayout other) {
            if (other == this) {
                return;
            }

            x = other.x;
            y = other.y;
            width = other.width;
            height = other.height;
            alpha = other.alpha;
            zOrder = other.zOrder;
            enableAlpha = other.enableAlpha;
            renderMode = other.renderMode;
        }
    }

    /**
     * volume starts at 1 and is a public field, so writing it directly skips the 0 to 4 clamp that
     * setAudioMixVolume and update apply.
     */
    public static class VeLiveMixAudioLayout {
        public int streamId = -1;
        public float volume = 1f;

        /**
         * Clamps to 0 to 4: -0.5 stores 0, 5 stores 4, and 2.5 stores 2.5. NaN fails both
         * comparisons and is stored unchanged.
         */
        public void setAudioMixVolume(float volume) {
            if (volume < 0) {
                volume = 0;
            }
            if (volume > 4) {
                volume = 4;
            }
            this.volume = volume;
        }

        /**
         * Only volume goes into the mixer description, as volumeCoeff; streamId is not part of it.
         */
        public AudioMixer.AudioMixerDescription toAVFMixDescription() {
            AudioMixer.AudioMixerDescription desc = new AudioMixer.AudioMixerDescription();
            desc.volumeCoeff = volume;
            return desc;
        }

        @Override
        public String toString() {
            return String.format("streamId %d, volume %.2f.", streamId, volume);
        }

        /**
         * Copies volume only, and through setAudioMixVolume, so a value written directly on other
         * outside 0 to 4 is clamped here. streamId stays unchanged, and copying from itself
         * returns at once.
         */
        public void update(VeLiveMixAudioLayout other) {
            if (other == this) {
                return;
            }

            setAudioMixVolume(other.volume);
        }
    }
}
