/*
 * Statistics snapshot that adds internal stream, capture and encoder measurements to the public
 * pusher statistics. fillStatistics first resets every field, then lets each statistics proxy in
 * the bundle write into this object, and last overwrites the encoder settings with values from the
 * configuration. All proxies share one internal StaticsReportExt, which getVideoFrameElapse also
 * reads. ObserverImpl reads the filled object to work out network quality and audio power.
 */
package com.ss.avframework.live.statistics;

import com.ss.avframework.engine.VideoFrameStatistics;
import com.ss.avframework.live.VeLiveObjectsBundle;
import com.ss.avframework.live.VeLivePusherConfiguration;
import com.ss.avframework.live.VeLivePusherDef;
import com.ss.avframework.live.capture.audio.VeLiveAudioCaptureStatisticsProxy;
import com.ss.avframework.live.capture.video.VeLiveVideoCaptureStatisticsProxy;
import com.ss.avframework.live.mediastream.VeLiveMediaStreamStatisticsProxy;
import com.ss.avframework.live.sdkparams.PushBase;
import com.ss.avframework.statics.StaticsReport;

public class VeLivePusherStatisticsExt extends VeLivePusherDef.VeLivePusherStatistics {
    public double transportPackageDelay; // 网络传输延时
    public double videoFilterCostTime; // 视频采集->编码中间处理时间
    public double outCapFps; // 摄像头采集的实际帧率
    public double sourceDropFps;
    public double previewFps; // 预览帧率
    public long lastVideoDts;
    public long lastAudioDts;
    public int transportDropCount;
    public int metaVideoBps; // MetaInfo设置视频推流码率
    public int maxBFrameCount; // 编码B帧数
    public int rtmpBufferTime;
    public int audioStreamDB; // 音频响度
    public int pFramePsnr; // p帧平均质量
    public int keyFramePsnr; // i帧平均质量
    public int encodeDropCount; // 视频编码丢帧
    public int transportDuration;

    /**
     * clear resets this to Unknown before each fill.
     */
    public VeLivePusherDef.VeLiveNetworkQuality networkQuality;

    /**
     * Reused across fills and passed to every proxy, so the proxies and getVideoFrameElapse all
     * work on the same report object.
     */
    private final StaticsReportExt mInternalStatistic = new StaticsReportExt();

    /**
     * Resets every field so that values a missing proxy would have written do not carry over from
     * the previous fill.
     */
    private void clear(){
        maxVideoBitrate = 0;
        minVideoBitrate = 0;
        videoBitrate = 0;
        fps = 0;
        captureHeight = 0;
        captureWidth = 0;
        encodeHeight = 0;
        encodeWidth = 0;
        encodeAudioBitrate = 0.0;
        transportVideoBitrate = 0.0;
        encodeVideoBitrate = 0.0;
        transportFps = 0.0;
        encodeFps = 0.0;
        captureFps = 0.0;
        audioStreamDB = 0;
        pFramePsnr = 0;
        keyFramePsnr = 0;
        maxBFrameCount = 0;
        rtmpBufferTime = 0;
        transportDuration = 0;
        transportDropCount = 0;
        encodeDropCount = 0;
        metaVideoBps = 0;
        lastVideoDts = 0;
        lastAudioDts = 0;
        transportPackageDelay = 0.0;
        videoFilterCostTime = 0.0;
        outCapFps = 0.0;
        sourceDropFps = 0.0;
        previewFps = 0.0;
        codec = "";
        url = "";
        networkQuality = VeLivePusherDef.VeLiveNetworkQuality.VeLiveNetworkQualityUnknown;
    }

    public void fillStatistics(VeLivePusherConfiguration config, VeLiveObjectsBundle objBundle){
        clear();

        // Each proxy writes only when the bundle supplies it. If a proxy is missing, its fields
        // keep the values set by clear.
        VeLiveMediaStreamStatisticsProxy streamStatisticsProxy = objBundle.getStreamStatProxy();
        if(streamStatisticsProxy != null){
            streamStatisticsProxy.fillStatistics(mInternalStatistic, this);
        }

        VeLiveVideoCaptureStatisticsProxy vCapStatProxy = objBundle.getVCapStatProxy();
        if(vCapStatProxy != null){
            vCapStatProxy.fillStatistics(mInternalStatistic, this);
        }

        VeLiveAudioCaptureStatisticsProxy aCapStatProxy = objBundle.getACapStatProxy();
        if(aCapStatProxy != null) {
            aCapStatProxy.fillStatistics(mInternalStatistic, this);
        }

        // The configured values are assigned last, so encode size, fps, bitrate range, codec name
        // and meta bitrate always come from the configuration, even if a proxy wrote them earlier.
        PushBase p = config.getExtraParams().mPushBase;
        encodeWidth = p.getWidth();
        encodeHeight = p.getHeight();
        fps = p.fps;
        videoBitrate = p.defaultBitrate;
        minVideoBitrate = p.minBitrate;
        maxVideoBitrate = p.maxBitrate;
        codec = p.videoEncoder.getName();
        metaVideoBps = p.metaVideoBitrate;
    }

    /**
     * Subclass with no body of its own, used as the type of the shared internal report.
     */
    public static class StaticsReportExt extends StaticsReport {

    }

    public String[] getVideoFrameElapse(){
        // Hands the shared report to VideoFrameStatistics.getStaticsReport before the two elapse
        // values are read from it.
        VideoFrameStatistics.getStaticsReport(mInternalStatistic);

        // Index 0 holds the frame elapse value and index 1 holds its V2 form.
        return new String[]{mInternalStatistic.getVideoFrameElapse(), mInternalStatistic.getVideoFrameElapseV2()};
    }
}
