/*
 * Defines the public contract of a live push client: starting and switching audio and video
 * capture, pushing to one or more URLs, encoder configuration, frame filters and listeners,
 * external frame input, recording, snapshots, SEI messages, and release. The static methods need
 * no instance. They configure process-wide state by delegating to GLThreadManager for the shared
 * EGL context and version, to VolcBaseLog and MediaEngineFactory for logging, and to
 * MediaEngineFactory for the version string.
 */
package com.ss.avframework.live;

import android.graphics.Bitmap;
import android.opengl.EGLContext;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ss.avframework.engine.MediaEngineFactory;
import com.ss.avframework.live.VeLivePusherDef.VeLiveAudioCaptureType;
import com.ss.avframework.live.VeLivePusherDef.VeLiveAudioEncoderConfiguration;
import com.ss.avframework.live.VeLivePusherDef.VeLiveAudioFrameFilter;
import com.ss.avframework.live.VeLivePusherDef.VeLiveAudioFrameListener;
import com.ss.avframework.live.VeLivePusherDef.VeLiveFileRecorderConfiguration;
import com.ss.avframework.live.VeLivePusherDef.VeLiveFileRecordingListener;
import com.ss.avframework.live.VeLivePusherDef.VeLiveOrientation;
import com.ss.avframework.live.VeLivePusherDef.VeLivePixelFormat;
import com.ss.avframework.live.VeLivePusherDef.VeLivePusherLogConfig;
import com.ss.avframework.live.VeLivePusherDef.VeLivePusherLogLevel;
import com.ss.avframework.live.VeLivePusherDef.VeLivePusherRenderMode;
import com.ss.avframework.live.VeLivePusherDef.VeLivePusherStatisticsObserver;
import com.ss.avframework.live.VeLivePusherDef.VeLiveSnapshotListener;
import com.ss.avframework.live.VeLivePusherDef.VeLiveVideoBufferType;
import com.ss.avframework.live.VeLivePusherDef.VeLiveVideoCaptureType;
import com.ss.avframework.live.VeLivePusherDef.VeLiveVideoEncoderConfiguration;
import com.ss.avframework.live.VeLivePusherDef.VeLiveVideoFrameFilter;
import com.ss.avframework.live.VeLivePusherDef.VeLiveVideoFrameListener;
import com.ss.avframework.live.VeLivePusherDef.VeLiveVideoMirrorType;
import com.ss.avframework.opengl.GLThreadManager;
import com.ss.avframework.utils.AVLog;
import com.ss.avframework.utils.VolcBaseLog;

/**
 * Instance methods are abstract. The static helpers at the end affect every pusher in the process,
 * not just one instance.
 */
public interface VeLivePusher {

    // 音频采集设备初始化音频录制设备
    void startAudioCapture(VeLiveAudioCaptureType type);

    void stopAudioCapture();

    // 切换麦克风
    void switchAudioCapture(VeLiveAudioCaptureType type);

    // 视频采集设备初始化视频录制设备
    void startVideoCapture(VeLiveVideoCaptureType type);

    void stopVideoCapture();

    /**
     * 切换视频采集类型
     *
     * @param type 视频采集类型
     */
    void switchVideoCapture(VeLiveVideoCaptureType type);

    // 开始推流
    void startPush(String url);

    /**
     * Takes an array of URLs, unlike startPush, which takes a single URL.
     */
    void startPushWithUrls(String[] urls);

    void stopPush();


    /**
     * 设置预览View
     *
     * @param view 预览View
     */
    void setRenderView(View view);

    // 设置音频编码配置
    void setAudioEncoderConfiguration(VeLiveAudioEncoderConfiguration config);

    VeLiveAudioEncoderConfiguration getAudioEncoderConfiguration();

    // 设置视频编码配置
    void setVideoEncoderConfiguration(VeLiveVideoEncoderConfiguration config);

    VeLiveVideoEncoderConfiguration getVideoEncoderConfiguration();;

    // 获取音频设备
    VeLiveAudioDevice getAudioDevice();


    // 获取视频处理设备
    VeLiveCameraDevice getCameraDevice();

    // 是否处于推流中
    boolean isPushing();

    // 获取特效管理器
    VeLiveVideoEffectManager getVideoEffectManager();

    // 设置视频镜像
    void setVideoMirror(VeLiveVideoMirrorType type, boolean enable);

    void setOrientation(VeLiveOrientation orientation);

    // 获取混流管理器
    VeLiveMixerManager getMixerManager();

    // 增加自定义视频帧的滤镜
    int addVideoFrameFilter(@NonNull VeLivePixelFormat fmt,  @NonNull VeLiveVideoBufferType type , @NonNull VeLiveVideoFrameFilter v);

    /**
     * Returns an int status, as the add methods do, rather than throwing on failure.
     */
    int removeVideoFrameFilter(VeLiveVideoFrameFilter v);

    // 设置自定义音频帧滤镜
    void setAudioFrameFilter(VeLiveAudioFrameFilter v);

    // 增加音频帧监听器
    int addAudioFrameListener(@NonNull VeLiveAudioFrameListener listener);

    // 移除音频帧监听器
    int removeAudioFrameListener(@NonNull VeLiveAudioFrameListener listener);

    // 增加视频帧监听器
    int addVideoFrameListener(@NonNull VeLiveVideoFrameListener v);

    // 移除视频帧监听器
    int removeVideoFrameListener(@NonNull VeLiveVideoFrameListener v);

    // 设置推流端回调
    void setObserver(VeLivePusherObserver o);

    // 提交外部音频帧
    int pushExternalAudioFrame(VeLiveAudioFrame pcmFrame);

    // 提交外部视频帧
    int pushExternalVideoFrame(VeLiveVideoFrame videoFrame);

    // 用户自定义属性
    int setProperty(@NonNull String name, Object value);

    // 开始本地视频文件录制
    void startFileRecording(@Nullable String taskId, VeLiveFileRecorderConfiguration config, @NonNull VeLiveFileRecordingListener listener);

    // 结束本地视频录制
    void stopFileRecording();

    // 截图
    void snapshot(@NonNull VeLiveSnapshotListener listener);

    // 向播放端发送 SEI 数据，并随音视频流一起发送。
    int sendSeiMessage(@NonNull String key, Object message, int repeat_count, boolean key_frame_only, boolean start_of_frame);

    // 设置角标
    int setWatermark(Bitmap image, float x, float y, float width);

    // 更新自定义图片
    void updateCustomImage(Bitmap image);

    /**
     * Returns a player object created by this pusher instance.
     */
    VeLiveMediaPlayer createPlayer();

    // 开始混入系统音频
    void startMixSystemAudio();

    // 停止混入系统音频
    void stopMixSystemAudio();

    // 设置渲染模式
    void setRenderFillMode(VeLivePusherRenderMode fillMode);

    // 获取本实例的视频硬件采集类型
    VeLiveVideoCaptureType getCurrentVideoCaptureType ();

    // 获取本实例的音频硬件采集类型
    VeLiveAudioCaptureType getCurrentAudioCaptureType ();

    // 释放资源
    void release();

    // 获取当前是否处于录屏
    boolean isScreenRecording();

    // 设置统计数据回调
    void setStatisticsObserver(VeLivePusherStatisticsObserver statisticsObserver, int minIntervalMs);

    // 设置静音
    void setMute(boolean mute);
    boolean isMute();

    /**
     * 设置共享的 Android EGL Context.
     */
    static void setEGLContext(EGLContext context) {GLThreadManager.setSharedEGLContext(context);}

    /**
     * 获取当前使用的Android EGL Context.
     * 详见{@link VeLivePusher#setEGLContext}
     */
    static EGLContext getEGLContext() {return GLThreadManager.getEGLContext();}

    // 设置 egl 版本
    static void setEGLVersion(int version) {GLThreadManager.setGLVersion(version);}

    // 设置 log 配置
    static void setLogConfig(@NonNull VeLivePusherLogConfig configuration) {
        // This runs first, so the library is loaded before the VolcBaseLog and MediaEngineFactory
        // calls that follow.
        MediaEngineFactory.loadLibrary();
        // init reports success as a boolean. The timeout settings below are applied only when it
        // succeeds.
        boolean init = VolcBaseLog.init(configuration.logPath, configuration.maxLogSizeM, configuration.singleLogSizeM, configuration.logExpireTimeS, configuration.enableThreadLoop, configuration.enableStdout, configuration.enableLogFile, configuration.logLevel, configuration.intervalMs, configuration.queryUrl, configuration.device_id);
        if(init){
            // Each timeout is applied only when positive. Zero or a negative value leaves
            // VolcBaseLog's own setting untouched.
            if (configuration.httpTimeoutMS > 0) VolcBaseLog.setHttpTimeout(configuration.httpTimeoutMS);
            if (configuration.httpUploadFileTimeoutMS > 0) VolcBaseLog.setHttpUploadFileTimeout(configuration.httpUploadFileTimeoutMS);
        }
        // The engine log level is set whether or not init succeeded.
        MediaEngineFactory.setLogLevel(configuration.logLevel);
        // AVLog routes through the log SDK only if init returned true. A failed init leaves AVLog
        // off the SDK path.
        AVLog.setUsingLogSDK(init);
    }

    // 设置日志打印等级
    static void setLogLevel(@NonNull VeLivePusherLogLevel level) {
        // Applies the same level value to both the engine and VolcBaseLog, without going through
        // VolcBaseLog.init as setLogConfig does.
        MediaEngineFactory.setLogLevel(level.value());
        VolcBaseLog.setLogLevel(level.value());
    }

    // 获取 SDK 版本号
    static String getVersion() {
        // Delegates to MediaEngineFactory, so the string reported is the engine's version.
        return MediaEngineFactory.getVersion();
    }

}
