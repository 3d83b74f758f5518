// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.live.sdkparams;

public class PushBase {
    public boolean TPCheckLeakWhenRef0;
    public String TPCrashLooperWhiteList;
    public boolean TPEnableThreadPoolMode;
    public int TPThreadAliveTimeMs;
    public boolean TPUsingNativeThread;
    public void adjustParameters() { }
    public org.json.JSONObject admHardwareAudioEffectTable;
    public org.json.JSONObject admServerConfig;
    public int admType;
    public boolean aecAutoSwitch;
    public Object appID;
    public com.ss.avframework.live.VeLivePusherDef.VeLiveAudioBitDepth audioBitDepth = com.ss.avframework.live.VeLivePusherDef.VeLiveAudioBitDepth.VeLiveAudioBitDepth16;
    public int audioBitrate;
    public int audioCalDBSwitch;
    public com.ss.avframework.live.VeLivePusherDef.VeLiveAudioChannel audioChannel = com.ss.avframework.live.VeLivePusherDef.VeLiveAudioChannel.VeLiveAudioChannelStereo;
    public com.ss.avframework.live.VeLivePusherDef.VeLiveAudioCodec audioEncoder = com.ss.avframework.live.VeLivePusherDef.VeLiveAudioCodec.VeLiveAudioCodecFdkAAC;
    public com.ss.avframework.live.VeLivePusherDef.VeLiveAudioProfile audioProfile = com.ss.avframework.live.VeLivePusherDef.VeLiveAudioProfile.VeLiveAudioAACProfileLC;
    public int audioQuantizeGapPeriod;
    public com.ss.avframework.live.VeLivePusherDef.VeLiveAudioSampleRate audioSample = com.ss.avframework.live.VeLivePusherDef.VeLiveAudioSampleRate.VeLiveAudioSampleRate44100;
    public org.json.JSONObject autoBrightParams;
    public int bitrateStrategy;
    public com.ss.avframework.live.sdkparams.BwEstBaseBWConfig bwEstBaseBWConfig = new com.ss.avframework.live.sdkparams.BwEstBaseBWConfig();
    public int byteVC1MosaicIssueOptimizeLevel;
    public int byteVC1Preset;
    public int capAdaptedQuirks;
    public int changeEncodeFpsThreshold;
    public int changeEncodeFpsVersion;
    public int checkEncodeFpsInterval;
    public boolean checkParamsForUpdate(Object p0) { return false; }
    public boolean clearStencilWhenResize;
    public org.json.JSONObject colorHistParams;
    public com.ss.avframework.live.sdkparams.CommonParams commonParams = new com.ss.avframework.live.sdkparams.CommonParams();
    public int defaultBitrate;
    public boolean disableDropFrames;
    public boolean enableAbortRequest;
    public Object enableAecOnHeadsetMode;
    public boolean enableAutoVolume;
    public boolean enableBFrame;
    public boolean enableByteAudioFilterOptimized;
    public Object enableCalculateAudioLoudness;
    public boolean enableConstantTimePeriodGop;
    public Object enableEarMonitorRoute;
    public Object enableGlFenceAfterEffect;
    public boolean enableGlobalGLSharedContextRecycler;
    public int enableHardEncBFrame;
    public boolean enableHardwareQPSetting;
    public int enableMaxTimePeriodGopSec;
    public boolean enableNTP;
    public Object enableNew3ARmsStatistics;
    public boolean enableNsInWorkThread;
    public boolean enablePushStallStatistics;
    public boolean enableRenderStallStats;
    public boolean enableSeiCurrentShiftDiffTime;
    public boolean enableSingleChorusTwoVoicesFix;
    public boolean enableStereoProcess;
    public boolean enableTcpCork;
    public boolean encoderDowngradeOptimize;
    public Object fenceUsingClientWait;
    public boolean fixHardwareEncodeDts;
    public boolean forceAlignTo16;
    public Object forceGlFinish;
    public int fps;
    public int frameRateMode;
    public com.ss.avframework.live.VeLivePusherDef.VeLiveAudioEncoderConfiguration getAudioEncoderConfig() { return null; }
    public int getCapAdaptedHeight() { return 0; }
    public int getCapAdaptedWidth() { return 0; }
    public org.json.JSONObject getCurrentVideoEncoderStrategy() { return null; }
    public int getHeight() { return 0; }
    public String getQosId() { return null; }
    public int getRoiOn() { return 0; }
    public com.ss.avframework.utils.TEBundle getRoiSettings() { return null; }
    public com.ss.avframework.live.VeLivePusherDef.VeLiveVideoEncoderConfiguration getVideoEncoderConfig() { return null; }
    public int getVideoGop() { return 0; }
    public int getWidth() { return 0; }
    public float gopSec;
    public boolean guardTransportSetupUri;
    public org.json.JSONObject hardwareEncodeQPCfg;
    public boolean hwEncodeOes;
    public com.ss.avframework.live.sdkparams.KcpParams kcpParams = new com.ss.avframework.live.sdkparams.KcpParams();
    public String liveioSettings;
    public int logFieldMask;
    public com.ss.avframework.live.sdkparams.LiveSdkSetting.AppInfo mAppInfo;
    public Object mOrientation;
    public boolean markLayerBFrame;
    public int maxBitrate;
    public int maxChangeEncodeFpsTimes;
    public int metaVideoBitrate;
    public int minBitrate;
    public boolean needReportVideoMixerInfo;
    public boolean newSendCacheConfig;
    public com.ss.avframework.live.sdkparams.NodeOptParams nodeOpt = new com.ss.avframework.live.sdkparams.NodeOptParams();
    public org.json.JSONObject noiseEvaluateParams;
    public double noiseSuppress;
    public java.util.List ntpServers;
    public Object originParams;
    public String projectKey;
    public boolean publishPlanarRender;
    public com.ss.avframework.live.sdkparams.PushStallConfig pushStallConfig = new com.ss.avframework.live.sdkparams.PushStallConfig();
    public int retryConnectCount;
    public boolean rtmpLockOpt;
    public long rtmpReconnectIntervalSeconds;
    public String rtsConfig;
    public int rtsEngineVersion;
    public org.json.JSONObject samiDiagnosisInVpaas;
    public com.ss.avframework.live.sdkparams.SandboxParams sandboxParams = new com.ss.avframework.live.sdkparams.SandboxParams();
    public Object seiNeedSource;
    public void setAudioEncoderConfig(Object p0) { }
    public void setOrientation(Object p0) { }
    public void setRoiOn(int p0) { }
    public void setVideoEncoderConfig(Object p0) { }
    public boolean settinsByteAudioConfigLevel;
    public int[] sizeWithOrientation(int p0, int p1) { return null; }
    public double softwareEncoderBitRateRatioMaxtoDefault;
    public double softwareEncoderBitRateRatioMintoDefault;
    public int softwareEncoderMinMaxBitrateAdjust;
    public long streamPublishSuccessInterval;
    public int supportHardWareEarMonitor;
    public Object timestampSynMode;
    public long uploadLogInterval;
    public boolean useHardwareEncode;
    public double vfrSupportedRatio;
    public boolean videoAdapterDisableDropFrame;
    public long videoAdapterDropCheckIntervalNs;
    public boolean videoAdapterEnableDropAdapter;
    public boolean videoAdapterEnableSmooth;
    public boolean videoAdapterEnableStrictFrameInterval;
    public int videoAdapterExtFps;
    public long videoAdapterMaxFluFps;
    public int videoAlgorithm;
    public int videoBitrateMode;
    public org.json.JSONObject videoDenoiseParams;
    public boolean videoEncodePerfPrior;
    public com.ss.avframework.live.VeLivePusherDef.VeLiveVideoCodec videoEncoder;
    public boolean videoFrameEllipse;
    public com.ss.avframework.live.VeLivePusherDef.VeLiveVideoProfile videoProfile;
    public org.json.JSONObject vqScoreParams;
    public int vsyncModuleMaxIntervalOnFrameMs;
    public int vsyncModuleMaxIntervalOnNowMs;
    public Object yuvConverterUseBufferCnt;
    public int pushStreamResultReportSecond;
    public int audioVariableBitrateMode;
    public boolean audioVariableBitrateSwitch;
    public String bitrateAdaptStrategy;
    public String videoProfileLevel;
    public String videoEncodePreset;
    /** Keeps the named strategy; an empty name is refused. */
    public int setBitrateAdaptStrategy(String value) { if (value == null || value.isEmpty()) return -1; bitrateAdaptStrategy = value; return 0; }
    public int setVideoProfileLevel(String value) { if (value == null || value.isEmpty()) return -1; videoProfileLevel = value; return 0; }
    /** Takes a MediaCodec bitrate mode by name (CQ, VBR, CBR) or number. */
    public int setVideoBitrateMode(String value) {
        if (value == null) return -1;
        switch (value.trim().toUpperCase(java.util.Locale.ROOT)) {
            case "CQ": videoBitrateMode = 0; return 0;
            case "VBR": videoBitrateMode = 1; return 0;
            case "CBR": videoBitrateMode = 2; return 0;
            default:
                try {
                    videoBitrateMode = Integer.parseInt(value.trim());
                    return 0;
                } catch (NumberFormatException e) {
                    return -1;
                }
        }
    }
    public int setVideoEncodePreset(String value) { if (value == null || value.isEmpty()) return -1; videoEncodePreset = value; return 0; }
}
