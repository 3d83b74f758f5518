// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.live.sdkparams;

public class LiveSdkSetting {
    public void adjustParameters() { }
    public boolean admRenderMode;
    public boolean agcEnableOnAecV2Mode;
    public com.ss.avframework.live.sdkparams.BwEstBaseBWConfig bwEstBaseBWConfig = new com.ss.avframework.live.sdkparams.BwEstBaseBWConfig();
    public com.ss.avframework.live.sdkparams.CaptureBase captureBase = new com.ss.avframework.live.sdkparams.CaptureBase();
    public boolean checkParamsForUpdate(Object p0) { return false; }
    public com.ss.avframework.live.sdkparams.CommonParams commonParams = new com.ss.avframework.live.sdkparams.CommonParams();
    public boolean enableAecV2Algorithm;
    public com.ss.avframework.live.sdkparams.KcpParams kcpParams = new com.ss.avframework.live.sdkparams.KcpParams();
    public com.ss.avframework.live.sdkparams.LiveSdkSetting.AppInfo mAppInfo;
    public Object mOrientation;
    public com.ss.avframework.live.sdkparams.PushBase mPushBase = new com.ss.avframework.live.sdkparams.PushBase();
    public String mPushUrlPrefix;
    public int mRtmpPort;
    public com.ss.avframework.live.sdkparams.NodeOptParams nodeOpt = new com.ss.avframework.live.sdkparams.NodeOptParams();
    public int nsModeOnAecV2;
    public Object originParams;
    public com.ss.avframework.live.sdkparams.PushStallConfig pushStallConfig = new com.ss.avframework.live.sdkparams.PushStallConfig();
    public com.ss.avframework.live.sdkparams.QuicParams quicParams = new com.ss.avframework.live.sdkparams.QuicParams();
    public com.ss.avframework.live.sdkparams.ReconnectConfig reconnectConfig = new com.ss.avframework.live.sdkparams.ReconnectConfig();
    public com.ss.avframework.live.sdkparams.RtmpCacheConfig rtmpCacheConfig = new com.ss.avframework.live.sdkparams.RtmpCacheConfig();
    public com.ss.avframework.live.sdkparams.SandboxParams sandboxParams = new com.ss.avframework.live.sdkparams.SandboxParams();
    public void setOrientation(Object p0) { }
    public com.ss.avframework.live.sdkparams.SwitchParams switchParams = new com.ss.avframework.live.sdkparams.SwitchParams();
    public static class AppInfo {
        public Object getAppID() { return null; }
        public Object getAppVersion() { return null; }
        public Object getDeviceId() { return null; }
    }
}
