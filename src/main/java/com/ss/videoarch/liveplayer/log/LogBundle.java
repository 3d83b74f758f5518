/*
 * Holds one playback session's diagnostic metrics as public mutable fields: timestamps of start-up
 * stages, per-track audio and video network timings, transport details for the QUIC, h2, CMAF and
 * RTM paths, buffer and bandwidth figures, and preload and network-switch results. Other code
 * writes the fields directly and reads them back; the class itself computes nothing. reset() calls
 * resetFirstFrameInfo(), resetPlayingInfo() and resetRTMSessionInfo() and then clears further
 * groups, while each narrower method can be called alone to clear one phase. Fields that no reset
 * method touches keep their last values for the life of the object.
 */
package com.ss.videoarch.liveplayer.log;

import org.json.JSONArray;

/**
 * Fields are public and unsynchronized, so any ordering between writers and readers on different
 * threads is left to callers.
 */
public class LogBundle {
    /**
     * Start-up timestamps use 0 as their reset value; the fields from playerDnsStartTimestamp to
     * currentPosition have no initializer, so Java also starts them at 0.
     */
    public long startPlayTime = 0;
    public long SDKDNSTimeStamp = 0; // 获取SDK DNS 开始的时间
    public long callPrepareTime = 0;
    /**
     * No reset method clears playerDnsStartTimestamp or currentPosition, so after reset() they
     * still hold the previous session's values.
     */
    public long playerDnsStartTimestamp;  //Player侧的DNS开始获取DNS下发的IP的时间戳
    public long playerDNSTimestamp;
    public long prepareEndTimestamp;
    public long httpOpenStartTimestamp;
    public long playerOpenInputTimestamp;
    public long socketCreateSuccessTimestamp;
    public long is3xxHappenTimestamp;
    public long transOpenStartTimestamp;
    public long tcpConnectTimestamp;
    public long tcpFirstPacketTimestamp;
    public long videoDeviceOpenTime;
    public long videoDeviceOpenedTime;
    public long audioDeviceOpenTime;
    public long audioDeviceOpenedTime;
    public long currentPosition;

    public long downloadSpeedOnFirstFrame = 0;      // 在即将渲染第一帧之前的下载速度
    public long videoBufferTimeOnFirstFrame = 0;    // 在即将渲染第一帧之前的视频buffer
    public long audioBufferTimeOnFirstFrame = 0;    // 在即将渲染第一帧之前的音频buffer
    public long waitingTimeAfterFirstFrame = 0;     // 在渲染完第一帧之后的时间
    /**
     * Here -1 rather than 0 is the reset value, so the reset state stays distinct from a measured
     * size of 0.
     */
    public int socketRecvBufferSizeOnFirstFrame = -1; //第一帧读取视频数据时候的buffer size
    public long tfoFallBackTime = 0;

    // cmaf
    public long cmafMpdDNSTimestamp = 0;
    public long cmafMpdTcpConntectTimestamp = 0;
    public long cmafMdpHttpReqFinishTimestamp = 0;
    public long cmafMdpTcpFirstPacketTimestamp = 0;
    public long cmafMdpHttpResFinishTimestamp = 0;
    public long cmafMpdConntectTimestamp = 0;
    public long cmafAudioFirstSegConntectTimestamp = 0;
    public long cmafVideoFirstSegConntectTimestamp = 0;
    /**
     * cmafVerison is cleared by no reset method, and neither are the cmafMpd DNS, TCP connect and
     * TCP first-packet timestamps, cmafStartSeqDiff or cmafMpdCached.
     */
    public String cmafVerison = "";

    /**
     * These four request strings are cleared by reset() but not by resetFirstFrameInfo(), whereas
     * the sequence numbers and hit-push flags below are cleared by resetFirstFrameInfo().
     */
    public String cmafVideoRequestLog = ""; //first five video request log, "hitPush-retryN-downloadSize"
    public String cmafAudioRequestLog = ""; //first five audio request log, "hitPush-retryN-downloadSize"
    public String cmafVideoReqSeqSeries = ""; //first five video request segment seq number
    public String cmafAudioReqSeqSeries = ""; //first five audio request segment seq number
    public int cmafStartSeqDiff = 0; //audio and video first segment seq diff
    /**
     * -1 is the reset value for sequence numbers and for the first-packet positions and pts
     * further down, keeping them apart from a real 0.
     */
    public long cmafVideoMinSeqNo = -1;
    public long cmafAudioMinSeqNo = -1;
    public long cmafVideoMaxSeqNo = -1;
    public long cmafAudioMaxSeqNo = -1;
    public long cmafVideoReqSeqNo = -1;
    public long cmafAudioReqSeqNo = -1;
    public int cmafAudioHitPush = 0; // 标准CMAF只统计第一个segment是否命中
    public int cmafVideoHitPush = 0; // 标准CMAF只统计第一个segment是否命中
    public long cmafMpdCached = 0; // MPD是否使用缓存的
    public long videoTcpConnectTimestamp = 0;
    public long audioTcpConnectTimestamp = 0;
    /**
     * videoDNSTimestamp and audioDNSTimestamp are not cleared by any reset method, unlike the
     * per-track TCP and HTTP timestamps around them.
     */
    public long videoDNSTimestamp = 0;
    public long audioDNSTimestamp = 0;
    public long videoTcpFirstPacketTimestamp = 0;
    public long audioTcpFirstPacketTimestamp = 0;
    public long videoHttpReqFinishTimestamp = 0;
    public long audioHttpReqFinishTimestamp = 0;
    public long videoHttpResFinishTimestamp = 0;
    public long audioHttpResFinishTimestamp = 0;
    public long videoFirstPacketPos = -1;
    public long videoFirstPacketPts = -1;
    public long audioFirstPacketPos = -1;
    public long audioFirstPacketPts = -1;
    /////////////////////////////////////////////////////////////////////////////////////////////


    public long httpReqFinishTimestamp = 0;
    public long httpResFinishTimestamp = 0;

    // 视频请求缓存、视频请求回源、audio时间是否走缓存、视频时间是否走缓存
    public int audioRequestCDNCached = -1;
    /**
     * resetFirstFrameInfo() puts these cache flags and the source and CDN request times back to
     * -1.
     */
    public int videoRequestCDNCached = -1;

    // 首帧 视频请求回源的时间 ， 音频请求回源的时间
    public int audioRequestTimeToSource = -1;
    public int videoRequestTimeToSource = -1;
    public int audioRequestTimeForCDN = -1;
    public int videoRequestTimeForCDN = -1;

    /**
     * reset() clears the HTTP, RTM, P2P and P2P mobile flow sizes, but none of the IO play times,
     * liveioUseP2pDownloading, the multipath fields, httpPatchDtsSize or httpSubstreamSize below.
     */
    public long liveIOHttpFlowSize = 0;
    public long liveIOP2pFlowSize = 0;
    public long liveIORtmFlowSize = 0;
    public long liveIOP2pMobileFlowSize = 0;

    public long liveIOHttpIOPlayTime = 0;
    public long liveIOP2pIOPlayTime = 0;
    public long liveIORtmIOPlayTime = 0;
    public long liveioUseP2pDownloading = 0;

    public long multiPathStatus = 0;
    public long multiPathCellularFlowSize = 0;

    //HTTP flv pts patching size
    public long httpPatchDtsSize = 0;

    // HTTP Sub-Stream
    public long httpSubstreamSize = 0;
    //create socket + send request header
    public int quicConfigCached = -1; //gQuicCachedConfigNumber
    /**
     * resetFirstFrameInfo() restores -1 to quicConfigCached, quicCHLOCount,
     * quicFirstFrameCHLOCount, quicOpenResult and quicFifoSize.
     */
    public int quicCHLOCount = -1; //gQuicCHLOCounter
    public int quicOpenResult = -1;  //OpenResult /* 0 success session/socket 1 success socket 2 failure socket */
    public int quicFirstFrameCHLOCount = -1;
    public int quicFifoSize = -1;

    // IPV6 Race
    public long ipv6RaceResult = -1;
    /**
     * reset() restores the race result and cost to -1 and the race IP to empty; ipv6ProbeResult
     * further down is not reset anywhere.
     */
    public long ipv6RaceConnectCost = -1;
    public String ipv6RaceResultIP = "";

    // 3xx消耗的时间，这个不用将子弹的end往前移动
    public long httpNotFoundTime = -1;

    /**
     * httpNotFoundTime and liveioDispatchCost start at -1 and no reset method restores them.
     */
    public long liveioDispatchCost = -1;

    // Late send drop audio
    public long dropAudioPts = -1;
    public long dropAudioCostTime = -1;

    public int tfoSuccess = -1; // Quic也会设置此字段
    public int ipv6ProbeResult = -1;

    // h2
    public int h2Reused = -1;
    public int h2ContextStartCost = -1;

    // start play info
    public float fps = 0;
    /**
     * Of this group, downloadSpeed, currentBitrate and resolution are cleared by no reset method;
     * fps, downloadSize, playedSize and the two buffer times by resetPlayingInfo(); the rest by
     * reset().
     */
    public long playTime = 0;
    public long playTimePreview = 0;
    public long downloadSize = 0;
    public long downloadSpeed = 0;
    public long flvTagBasedSpeed = 0;
    public long avJitterBufferLevelInMs = 0;
    public long estimatedBandWidth = 0;
    public long estimatedSamplesSD = 0;
    public long avgEstimatedBandWidth = 0;
    public long avgEstimatedSD = 0;
    public int currentBitrate = 0;
    public long videoBufferTime = 0;
    public long audioBufferTime = 0;
    /**
     * String defaults here are "none" rather than empty; reset() restores "none" to dnsIP,
     * seiSource and channelId but not to resolution, headerXServerIP or headerVia.
     */
    public String dnsIP = "none";
    public String resolution = "none";
    public long playedSize = 0;

    public long delay = 0;
    public long pushStreamDelay = 0;
    public long delayOnFirstFrame = 0;
    public long startDelayOfPlaying = 0;

    public String seiSource = "none";
    public int seiVer = 0;
    public String channelId = "none";
    /**
     * resetPlayingInfo() puts seiBitrate and seiFps back to -1, while subScene is never reset.
     */
    public int seiBitrate = -1;
    public int seiFps = -1;
    public int subScene = -1;

    /**
     * The outlet send times, renderType, the stream-info find times and the device wait times are
     * not cleared by any reset method.
     */
    public long videoParamSendOutletTime = 0; //视频起播参数发送到supply outlet时的时刻
    public long firstVideoFrameSendOutletTime = 0; //视频包实际被发送到outlet的时刻
    public int renderType = -1;
    /**
     * Both resetFirstFrameInfo() and resetPlayingInfo() zero the two render timestamps, so
     * clearing only the playing info also drops them.
     */
    public long videoRenderTimestamp = 0;
    public long audioRenderTimestamp = 0;
    public long videoPacketTimestamp = 0;
    public long audioPacketTimestamp = 0;
    public long streamInfoFindTime = 0;
    public long streamInfoFoundTime = 0;
    public long videoDeviceWaitStartTime = 0;
    public long videoDeviceWaitEndTime = 0;

    // call prepare
    public long videoDecodeTimestamp;
    /**
     * resetRTMSessionInfo() clears videoDecodeTimestamp as well, whereas audioDecodeTimestamp is
     * cleared only by resetFirstFrameInfo().
     */
    public long audioDecodeTimestamp;
    public long videoRenderTimeForPlayerCore;

    public String headerXServerIP = "none";
    public String headerVia = "none";
    /**
     * reset() restores this placeholder version and the QUIC rejection and h2 fields;
     * h2PushedStreamCount returns to 0 while quicRejCount and h2RaceResult return to -1.
     */
    public String ttQuicSDKVersion = "0.0.0.0";
    public String quicRejReasons = "";
    public String h2NegotiateProtocol = "";
    public String h2PushUrlList = "";
    public int quicRejCount = -1;
    public int h2RaceResult = -1;
    public int h2PushedStreamCount = 0;

    /**
     * Neither socket error field is cleared by any reset method.
     */
    public int mSocketErrType = -1;
    public int mSocketErrCode = 0;

    // status report
    public String quicReportInfo = "{}";
    /**
     * quicReportInfo starts as the text of an empty JSON object, and none of the status-report or
     * connection-id fields are cleared by any reset method.
     */
    public int quicReportCcreTagInChlo = 0;
    public int quicReportJccoTagInChlo = 0;
    public int quicReportSsrTagInChlo = 0;
    public int quicReportIrttTagInChlo = 0;
    public String quicReportCctkTagInChlo = "";
    public String quicReportNtypTagInChlo = "";
    public String quicReportCcfbTagInShlo = "";

    public String quicReportCctkFrameData = "";

    public String quicConnectionId = "";

    // CertVerify
    public int mCertVerifyFailed = 0;
    /**
     * resetFirstFrameInfo() clears both cert-verify fields and mRedirectURL; mLiveioMetrics and
     * the four stall buffer times below are never reset.
     */
    public String mCertVerifyDetail = "";

    public String mRedirectURL = "";

    public String mLiveioMetrics = "";

    public long videoBufferTimeOnStallStart = -1;
    public long audioBufferTimeOnStallStart = -1;
    public long videoBufferTimeOnStallEnd = -1;
    public long audioBufferTimeOnStallEnd = -1;



    //////////////////////////////////////////////////////////////////////////
    //
    // RTM(rtc sdk)
    //
    //////////////////////////////////////////////////////////////////////////
    public long rtmSessionStartTime = 0;
    /**
     * resetRTMSessionInfo() zeroes rtmSessionStartTime, the signalling, DNS, TLS, offer and answer
     * times, rtcStartTime and both ICE times.
     */
    public long rtcInitedTime = 0;
    public long rtmDNSTime = 0;
    public long rtmSignalTransportConnectedTime = 0;
    public long rtmTLSHandshakeTime = 0;
    public long rtmSignalOfferCreatedTime = 0;
    public long rtcOfferSendTime = 0;
    public long rtcAnswerRecvTime = 0;
    public long rtmAnswerUpdateTime = 0;
    public long rtcStartTime = 0;
    /**
     * The first-frame receive and decode times, callPreloadTime, rtcTimeInfo and
     * rtcStartPlayStatsInfo are outside resetRTMSessionInfo() and every other reset method.
     */
    public long rtcReceiveFirstVideoFrameTime = 0;
    public long rtcReceiveFirstAudioFrameTime = 0;
    public long rtcToDecodeFirstVideoFrameTime = 0;
    public long rtcToDecodeFirstAudioFrameTime = 0;
    public long rtmDataIceConnectStartTime = 0;
    public long rtcIceConnectedTime = 0;
    public long callPreloadTime = 0;

    public String rtcStatInfo = "none";
    public String rtcTimeInfo = "";//记录rtc播放的相关环节的时间，用,隔开，格式为tag=value,方便排查问题
    public String rtcStartPlayStatsInfo = ""; //起播耗时统计，收到首个音视频帧等主要耗时统计

    public int mStreamType = -1;
    /**
     * Both JSONArray fields start null and reset() sets them back to null, so readers must check
     * for null before use.
     */
    public JSONArray mABRStreamInfo = null;
    public int isTooLargeAVDiff = 0;
    public JSONArray avphStreamInfo = null;

    /**
     * reset() zeroes these per-track open, connect, first-read and first-render times and both
     * cached counts.
     */
    public long audioLiveOpenTime = 0;
    public long videoLiveOpenTime = 0;
    public long audioLiveConnectTime = 0;
    public long videoLiveConnectTime = 0;
    public long audioFirstLivePacketReadTime = 0;
    public long videoFirstLivePacketReadTime = 0;
    public long audioFirstLiveFrameRenderTime = 0;
    public long videoFirstLiveFrameRenderTime = 0;
    public long audioCachedNum = 0;
    public long videoCachedNum = 0;

    /**
     * reset() zeroes every preload counter, including bussinessPreloadResTotal.
     */
    public int preloadResourceTotal = 0; // 用户预加载资源总个数
    public int preloadTaskTotal = 0; // 预加载总个数 包含业务预加载+定制预加载
    public int preloadTaskSuccess = 0; // 预加载成功, pib==0
    public int preloadTaskFail = 0; // 预加载失败, pib!=0
    public int preloadTaskNotExecute = 0; // 预加载未执行成功
    public int bussinessPreloadResTotal = 0;

    public long cacheOpenStartTime = 0; // 获取本地缓存开始时间
    public long cacheOpenEndTime = 0;   // 获取本地缓存结束时间
    public long cacheReadEofTime = 0;   // 从本地缓存读完整个文件时间

    public long liveOpenStartTime = 0;    // 获取内存缓存开始时间
    public long liveOpenEndTime = 0;  // 获取内存缓存结束时间
    public long liveReadFirstPacketTime = 0; // 从内存缓存中读取到第一个数据包的时间

    public long abrSwitchFindStreamInfoCost = 0;
    public String abrRequestUrl = "";
    /**
     * abrSwitchCloseIOCost resets to -1 while abrSwitchFindStreamInfoCost resets to 0, so only the
     * former can tell an unset value from a zero cost.
     */
    public long abrSwitchCloseIOCost = -1;

    public int switchToCellularNetworkReason = -1; // 切流、混合连接计算出的切流原因
    public int switchToDefaultNetworkReason = -1; // 切流、混合连接计算出的切流原因
    public String switchToCellularNetworkDetail = ""; //切流详情
    public String switchToDefaultNetworkDetail = ""; //切流详情
    /**
     * The switch results default and reset to 1, unlike the switch reasons, which use -1.
     */
    public int switchToCellularNetworkResult = 1; //最近一次切流结果
    public int switchToDefaultNetworkResult = 1; //最近一次切流结果

    public int srAlgType = -1;  //超分算法
    public int sharpenAlgType = -1; //锐化算法
    /**
     * srScaleType is a float, so it can hold a fractional ratio; it resets to -1 like the other
     * algorithm fields.
     */
    public float srScaleType = -1;  //超分算法缩放比
    public int srSharpLevel = -1; //超分算法锐化等级
    public boolean isHDR = false;

    public LogBundle() {
    }

    /**
     * Clears every phase: the three helpers write identical defaults to the fields they share, so
     * their order does not change the outcome; the assignments that follow cover fields none of
     * the helpers touch, except isTooLargeAVDiff, which the first-frame and playing helpers also
     * set to 0.
     */
    public void reset() {
        resetFirstFrameInfo();
        resetPlayingInfo();
        resetRTMSessionInfo();
        playTime = 0;
        playTimePreview = 0;
        dnsIP = "none";
        delay = 0;
        pushStreamDelay = 0;
        delayOnFirstFrame = 0;
        startDelayOfPlaying = 0;
        seiSource = "none";
        seiVer = 0;
        channelId = "none";
        mStreamType = -1;
        mABRStreamInfo = null;
        isTooLargeAVDiff = 0;
        avphStreamInfo = null;
        ttQuicSDKVersion = "0.0.0.0";
        quicRejReasons = "";
        h2NegotiateProtocol = "";
        h2PushUrlList = "";
        quicRejCount = -1;
        h2RaceResult = -1;
        h2PushedStreamCount = 0;
        cmafVideoRequestLog = "";
        cmafAudioRequestLog = "";
        cmafVideoReqSeqSeries = "";
        cmafAudioReqSeqSeries = "";
        audioLiveOpenTime = 0;
        videoLiveOpenTime = 0;
        audioLiveConnectTime = 0;
        videoLiveConnectTime = 0;
        audioFirstLivePacketReadTime = 0;
        videoFirstLivePacketReadTime = 0;
        audioFirstLiveFrameRenderTime = 0;
        videoFirstLiveFrameRenderTime = 0;
        audioCachedNum = 0;
        videoCachedNum = 0;

        preloadResourceTotal = 0;
        preloadTaskTotal = 0;
        preloadTaskSuccess = 0;
        preloadTaskFail = 0;
        preloadTaskNotExecute = 0;

        bussinessPreloadResTotal = 0;

        cacheOpenStartTime = 0;
        cacheOpenEndTime = 0;
        cacheReadEofTime = 0;

        liveOpenStartTime = 0;
        liveOpenEndTime = 0;
        liveReadFirstPacketTime = 0;
        abrSwitchFindStreamInfoCost = 0;
        abrRequestUrl = "";
        abrSwitchCloseIOCost = -1;

        liveIOHttpFlowSize = 0;
        liveIORtmFlowSize = 0;

        liveIOP2pFlowSize = 0;
        liveIOP2pMobileFlowSize = 0;

        ipv6RaceResult = -1;
        ipv6RaceConnectCost = -1;
        ipv6RaceResultIP = "";
        switchToCellularNetworkReason = -1;
        switchToDefaultNetworkReason = -1;

        switchToCellularNetworkDetail = "";
        switchToDefaultNetworkDetail = "";

        switchToCellularNetworkResult = 1;
        switchToDefaultNetworkResult = 1;

        flvTagBasedSpeed = 0;
        avJitterBufferLevelInMs = 0;
        estimatedBandWidth = 0;
        estimatedSamplesSD = 0;
        avgEstimatedBandWidth = 0;
        avgEstimatedSD = 0;

        srAlgType = -1;
        sharpenAlgType = -1;
        srScaleType = -1;
        srSharpLevel = -1;
        isHDR = false;
    }

    /**
     * Callable alone to clear start-up data; besides its own fields it zeroes the packet, decode
     * and render timestamps shared with the other helpers and isTooLargeAVDiff, but leaves the
     * CMAF request strings and the per-track DNS timestamps.
     */
    public void resetFirstFrameInfo() {
        startPlayTime = 0;
        SDKDNSTimeStamp = 0; // 获取SDK DNS 开始的时间
        callPrepareTime = 0;
        playerDNSTimestamp = 0;
        playerOpenInputTimestamp = 0;
        tcpConnectTimestamp = 0;
        tcpFirstPacketTimestamp = 0;
        videoPacketTimestamp = 0;
        audioPacketTimestamp = 0;
        videoDecodeTimestamp = 0;
        audioDecodeTimestamp = 0;
        videoRenderTimestamp = 0;
        audioRenderTimestamp = 0;
        videoRenderTimeForPlayerCore = 0;
        prepareEndTimestamp = 0;
        videoDeviceOpenTime = 0;
        videoDeviceOpenedTime = 0;
        audioDeviceOpenTime = 0;
        audioDeviceOpenedTime = 0;
        downloadSpeedOnFirstFrame = 0;      // 在即将渲染第一帧之前的下载速度
        videoBufferTimeOnFirstFrame = 0;    // 在即将渲染第一帧之前的视频buffer
        audioBufferTimeOnFirstFrame = 0;    // 在即将渲染第一帧之前的音频buffer
        waitingTimeAfterFirstFrame = 0;     // 在渲染完第一帧之后的时间
        socketRecvBufferSizeOnFirstFrame = -1; //第一帧读取视频数据时候的buffer size
        tfoFallBackTime = 0;
        cmafMpdConntectTimestamp = 0;
        cmafAudioFirstSegConntectTimestamp = 0;
        cmafVideoFirstSegConntectTimestamp = 0;
        cmafVideoMinSeqNo = -1;
        cmafAudioMinSeqNo = -1;
        cmafVideoMaxSeqNo = -1;
        cmafAudioMaxSeqNo = -1;
        cmafVideoReqSeqNo = -1;
        cmafAudioReqSeqNo = -1;
        cmafAudioHitPush = 0; // 标准CMAF只统计第一个segment是否命中
        cmafVideoHitPush = 0; // 标准CMAF只统计第一个segment是否命中
        videoTcpConnectTimestamp = 0;
        audioTcpConnectTimestamp = 0;
        videoTcpFirstPacketTimestamp = 0;
        audioTcpFirstPacketTimestamp = 0;
        cmafMdpHttpReqFinishTimestamp = 0;
        cmafMdpHttpResFinishTimestamp = 0;
        videoHttpReqFinishTimestamp = 0;
        audioHttpReqFinishTimestamp = 0;
        videoHttpResFinishTimestamp = 0;
        audioHttpResFinishTimestamp = 0;
        // 视频请求缓存、视频请求回源、audio时间是否走缓存、视频时间是否走缓存
        audioRequestCDNCached = -1;
        videoRequestCDNCached = -1;
        // 首帧 视频请求回源的时间 ， 音频请求回源的时间
        audioRequestTimeToSource = -1;
        videoRequestTimeToSource = -1;
        audioRequestTimeForCDN = -1;
        videoRequestTimeForCDN = -1;
        quicConfigCached = -1;
        quicCHLOCount = -1;
        quicFirstFrameCHLOCount = -1;
        videoFirstPacketPos = -1;
        videoFirstPacketPts = -1;
        audioFirstPacketPos = -1;
        audioFirstPacketPts = -1;
        //create socket + send request header
        quicOpenResult = -1;
        // Late send drop audio
        dropAudioPts = -1;
        dropAudioCostTime = -1;
        tfoSuccess = -1;
        isTooLargeAVDiff = 0;
        httpReqFinishTimestamp = 0;
        httpResFinishTimestamp = 0;
        h2ContextStartCost = -1;
        h2Reused = -1;
        quicFifoSize = -1;
        httpOpenStartTimestamp = 0;
        transOpenStartTimestamp = 0;
        socketCreateSuccessTimestamp = 0;
        is3xxHappenTimestamp = 0;
        mCertVerifyFailed = 0;
        mCertVerifyDetail = "";
        mRedirectURL = "";
    }

    /**
     * Clears running playback counters; because it also zeroes the render timestamps and
     * isTooLargeAVDiff, calling it mid-session erases those first-frame values too.
     */
    public void resetPlayingInfo() {
        downloadSize = 0;
        playedSize = 0;
        fps = 0;
        videoBufferTime = 0;
        audioBufferTime = 0;
        videoRenderTimestamp = 0;
        audioRenderTimestamp = 0;
        seiBitrate = -1;
        seiFps = -1;
        isTooLargeAVDiff = 0;
    }

    /**
     * Besides the RTM stage times, this clears SDKDNSTimeStamp and the video and audio packet
     * timestamps plus videoDecodeTimestamp, which resetFirstFrameInfo() clears as well;
     * audioDecodeTimestamp and the render timestamps are left as they are.
     */
    public void resetRTMSessionInfo() {
        rtmSessionStartTime = 0;
        SDKDNSTimeStamp = 0;
        rtcInitedTime = 0;
        rtmSignalOfferCreatedTime = 0;
        rtmDNSTime = 0;
        rtmSignalTransportConnectedTime = 0;
        rtmTLSHandshakeTime = 0;
        rtcOfferSendTime = 0;
        rtcAnswerRecvTime = 0;
        rtmAnswerUpdateTime = 0;
        rtmDataIceConnectStartTime = 0;
        rtcIceConnectedTime = 0;
        videoPacketTimestamp = 0;
        audioPacketTimestamp = 0;
        videoDecodeTimestamp = 0;
        rtcStartTime = 0;
        rtcStatInfo = "none";
    }
}
