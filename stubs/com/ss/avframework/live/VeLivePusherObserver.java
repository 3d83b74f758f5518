// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.live;

public interface VeLivePusherObserver {
    default void onAudioPowerQuality(com.ss.avframework.live.VeLivePusherDef.VeLiveAudioPowerLevel p0, int p1) { }
    default void onCameraOpened(boolean p0) { }
    default void onError(int p0, int p1, String p2) { }
    default void onFirstAudioFrame(com.ss.avframework.live.VeLivePusherDef.VeLiveFirstFrameType p0, long p1) { }
    default void onFirstVideoFrame(com.ss.avframework.live.VeLivePusherDef.VeLiveFirstFrameType p0, long p1) { }
    default void onMicrophoneOpened(boolean p0) { }
    default void onNetworkQuality(com.ss.avframework.live.VeLivePusherDef.VeLiveNetworkQuality p0) { }
    default void onScreenRecording(boolean p0) { }
    default void onStatusChange(com.ss.avframework.live.VeLivePusherDef.VeLivePusherStatus p0) { }
}
