// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.live;

public interface VeLiveAudioDevice {
    default void enableEcho(boolean p0) { }
    default float getVoiceLoudness() { return 0; }
    default boolean isEnableEcho() { return false; }
    default boolean isSupportHardwareEcho() { return false; }
    default void onADMInfo(int p0, int p1, long p2) { }
    default void setVoiceLoudness(float p0) { }
}
