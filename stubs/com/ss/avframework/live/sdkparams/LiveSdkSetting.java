// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.live.sdkparams;

public class LiveSdkSetting {
    public void adjustParameters() { }
    public boolean admRenderMode;
    public boolean agcEnableOnAecV2Mode;
    public com.ss.avframework.live.sdkparams.BwEstBaseBWConfig bwEstBaseBWConfig;
    public com.ss.avframework.live.sdkparams.CaptureBase captureBase = new com.ss.avframework.live.sdkparams.CaptureBase();
    public boolean checkParamsForUpdate(Object p0) { return false; }
    public com.ss.avframework.live.sdkparams.CommonParams commonParams;
    public boolean enableAecV2Algorithm;
    public com.ss.avframework.live.sdkparams.KcpParams kcpParams;
    public com.ss.avframework.live.sdkparams.LiveSdkSetting.AppInfo mAppInfo;
    public Object mOrientation;
    public com.ss.avframework.live.sdkparams.PushBase mPushBase = new com.ss.avframework.live.sdkparams.PushBase();
    public String mPushUrlPrefix;
    public int mRtmpPort;
    public com.ss.avframework.live.sdkparams.NodeOptParams nodeOpt;
    public int nsModeOnAecV2;
    public Object originParams;
    public com.ss.avframework.live.sdkparams.PushStallConfig pushStallConfig;
    public com.ss.avframework.live.sdkparams.QuicParams quicParams;
    public com.ss.avframework.live.sdkparams.ReconnectConfig reconnectConfig;
    public com.ss.avframework.live.sdkparams.RtmpCacheConfig rtmpCacheConfig;
    public com.ss.avframework.live.sdkparams.SandboxParams sandboxParams;
    public void setOrientation(Object p0) { }
    public com.ss.avframework.live.sdkparams.SwitchParams switchParams;
    public static class AppInfo {
        public Object getAppID() { return null; }
        public Object getAppVersion() { return null; }
        public Object getDeviceId() { return null; }
    }
}
