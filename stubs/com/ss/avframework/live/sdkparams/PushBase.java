// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.live.sdkparams;

public class PushBase {
    public boolean TPCheckLeakWhenRef0;
    public String TPCrashLooperWhiteList;
    public boolean TPEnableThreadPoolMode;
    public int TPThreadAliveTimeMs;
    public boolean TPUsingNativeThread;
    public void adjustParameters() { }
    public Object admHardwareAudioEffectTable;
    public org.json.JSONObject admServerConfig;
    public int admType;
    public boolean aecAutoSwitch;
    public Object appID;
    public Object audioBitDepth;
    public int audioBitrate;
    public int audioCalDBSwitch;
    public Object audioChannel;
    public Object audioEncoder;
    public Object audioProfile;
    public int audioQuantizeGapPeriod;
    public Object audioSample;
    public org.json.JSONObject autoBrightParams;
    public int bitrateStrategy;
    public com.ss.avframework.live.sdkparams.BwEstBaseBWConfig bwEstBaseBWConfig;
    public int byteVC1MosaicIssueOptimizeLevel;
    public int byteVC1Preset;
    public int capAdaptedQuirks;
    public int changeEncodeFpsThreshold;
    public int changeEncodeFpsVersion;
    public int checkEncodeFpsInterval;
    public boolean checkParamsForUpdate(Object p0) { return false; }
    public boolean clearStencilWhenResize;
    public org.json.JSONObject colorHistParams;
    public com.ss.avframework.live.sdkparams.CommonParams commonParams;
    public long defaultBitrate;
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
    public com.ss.avframework.live.sdkparams.KcpParams kcpParams;
    public String liveioSettings;
    public int logFieldMask;
    public com.ss.avframework.live.sdkparams.LiveSdkSetting.AppInfo mAppInfo;
    public Object mOrientation;
    public boolean markLayerBFrame;
    public long maxBitrate;
    public int maxChangeEncodeFpsTimes;
    public long metaVideoBitrate;
    public long minBitrate;
    public boolean needReportVideoMixerInfo;
    public boolean newSendCacheConfig;
    public com.ss.avframework.live.sdkparams.NodeOptParams nodeOpt;
    public org.json.JSONObject noiseEvaluateParams;
    public double noiseSuppress;
    public java.util.List ntpServers;
    public Object originParams;
    public String projectKey;
    public boolean publishPlanarRender;
    public com.ss.avframework.live.sdkparams.PushStallConfig pushStallConfig;
    public int retryConnectCount;
    public Object rtmpLockOpt;
    public long rtmpReconnectIntervalSeconds;
    public String rtsConfig;
    public Object rtsEngineVersion;
    public org.json.JSONObject samiDiagnosisInVpaas;
    public com.ss.avframework.live.sdkparams.SandboxParams sandboxParams;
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
}
