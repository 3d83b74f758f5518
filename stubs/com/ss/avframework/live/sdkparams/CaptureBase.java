// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.live.sdkparams;

public class CaptureBase {
    public com.ss.avframework.live.sdkparams.CaptureBase.AudioCaptureParams audioCapture = new AudioCaptureParams();
    public com.ss.avframework.live.sdkparams.CaptureBase.VideoCaptureParams videoCapture = new VideoCaptureParams();
    public static class AudioCaptureParams {
        public com.ss.avframework.live.VeLivePusherDef.VeLiveAudioChannel channel = com.ss.avframework.live.VeLivePusherDef.VeLiveAudioChannel.VeLiveAudioChannelStereo;
        public int channelOnVoIP;
        public com.ss.avframework.live.VeLivePusherDef.VeLiveAudioCaptureType device;
        public com.ss.avframework.live.VeLivePusherDef.VeLiveAudioSampleRate sample = com.ss.avframework.live.VeLivePusherDef.VeLiveAudioSampleRate.VeLiveAudioSampleRate44100;
        public int sampleOnVoIP;
        public boolean useHighQuality;
    }
    public static class VideoCaptureParams {
        public void adjustParameters() { }
        public com.ss.avframework.live.sdkparams.BwEstBaseBWConfig bwEstBaseBWConfig = new com.ss.avframework.live.sdkparams.BwEstBaseBWConfig();
        public boolean checkParamsForUpdate(Object p0) { return false; }
        public com.ss.avframework.live.VeLivePusherDef.VeLiveVideoCaptureType device;
        public int fps;
        public int getHeight() { return 0; }
        public int getWidth() { return 0; }
        public com.ss.avframework.live.sdkparams.KcpParams kcpParams = new com.ss.avframework.live.sdkparams.KcpParams();
        public com.ss.avframework.live.sdkparams.LiveSdkSetting.AppInfo mAppInfo;
        public Object mOrientation;
        public com.ss.avframework.live.sdkparams.NodeOptParams nodeOpt = new com.ss.avframework.live.sdkparams.NodeOptParams();
        public Object originParams;
        public com.ss.avframework.live.sdkparams.PushStallConfig pushStallConfig = new com.ss.avframework.live.sdkparams.PushStallConfig();
        public boolean restartCameraWhenDenoiseDisable;
        public com.ss.avframework.live.sdkparams.SandboxParams sandboxParams = new com.ss.avframework.live.sdkparams.SandboxParams();
        public void setOrientation(Object p0) { }
        public boolean useCamera2Api;
    }
}
