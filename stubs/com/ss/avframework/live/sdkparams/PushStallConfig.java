// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.live.sdkparams;

public class PushStallConfig {
    public long getAudioThreshold() { return 0; }
    public long getVideoThreshold() { return 0; }
}
