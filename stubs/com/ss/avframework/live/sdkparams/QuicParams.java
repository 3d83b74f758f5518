// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.live.sdkparams;

public class QuicParams {
    public void adjustParameters() { }
    public com.ss.avframework.live.sdkparams.BwEstBaseBWConfig bwEstBaseBWConfig;
    public boolean checkParamsForUpdate(Object p0) { return false; }
    public com.ss.avframework.live.sdkparams.CommonParams commonParams;
    public int getAbkeyProtocolDowngrade() { return 0; }
    public int getAdatEstBwToQuicBw() { return 0; }
    public int getBwWindowSize() { return 0; }
    public int getCongestionType() { return 0; }
    public int getDefaultRetransmitTime() { return 0; }
    public int getDisableIpv6() { return 0; }
    public int getEnableCertVerify() { return 0; }
    public int getEnableDowngradeInSend() { return 0; }
    public int getEnableIpSwitch() { return 0; }
    public int getEnableMtuDiscovery() { return 0; }
    public int getEnableOptimizeMemoryCopy() { return 0; }
    public Object getEnableSaveScfg() { return null; }
    public int getEnbaleBbrInfoReport() { return 0; }
    public int getEnbaleBbrOptimize() { return 0; }
    public int getFixPacketWriter() { return 0; }
    public int getFixStreamFinAndRst() { return 0; }
    public int getIgnoreSocketWriterError() { return 0; }
    public int getInitCwnd() { return 0; }
    public int getInitMtu() { return 0; }
    public int getInitQuicType() { return 0; }
    public int getLogLevel() { return 0; }
    public int getLossDetectionType() { return 0; }
    public int getLsquicOpenBlock() { return 0; }
    public int getOpenTimeOut() { return 0; }
    public int getProbeBwRandomCycleLength() { return 0; }
    public int getProbeRttGain() { return 0; }
    public int getProtocolDowngrade() { return 0; }
    public int getProtocolRetryTimes() { return 0; }
    public org.json.JSONObject getQuicConfigJson() { return null; }
    public org.json.JSONObject getQuicEngineParam() { return null; }
    public int getQuicVersion() { return 0; }
    public int getRecvBufferSize() { return 0; }
    public int getRetryCount() { return 0; }
    public int getRttWindowSize() { return 0; }
    public int getRwTimeOut() { return 0; }
    public int getSendBufferSize() { return 0; }
    public int getUseQuicTimeV2() { return 0; }
    public com.ss.avframework.live.sdkparams.KcpParams kcpParams;
    public com.ss.avframework.live.sdkparams.LiveSdkSetting.AppInfo mAppInfo;
    public Object mOrientation;
    public com.ss.avframework.live.sdkparams.NodeOptParams nodeOpt;
    public Object originParams;
    public com.ss.avframework.live.sdkparams.PushStallConfig pushStallConfig;
    public com.ss.avframework.live.sdkparams.SandboxParams sandboxParams;
    public void setOrientation(Object p0) { }
}
