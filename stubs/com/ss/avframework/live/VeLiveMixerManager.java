// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.live;

public interface VeLiveMixerManager {
    default int addAudioStream() { return 0; }
    default int addAudioStream(com.ss.avframework.live.VeLivePusherDef.VeLiveAudioMixType p0) { return 0; }
    default int addVideoStream() { return 0; }
    default int getOriginAudioStream() { return 0; }
    default int getOriginScreenStream() { return 0; }
    default int getOriginSystemAudioStream() { return 0; }
    default int getOriginVideoStream() { return 0; }
    default void removeAudioStream(int p0) { }
    default void removeVideoStream(int p0) { }
    default void sendCustomAudioFrame(com.ss.avframework.live.VeLiveAudioFrame p0, int p1) { }
    default void sendCustomVideoFrame(com.ss.avframework.live.VeLiveVideoFrame p0, int p1) { }
    default void updateStreamMixDescription(com.ss.avframework.live.VeLivePusherDef.VeLiveStreamMixDescription p0) { }
}
