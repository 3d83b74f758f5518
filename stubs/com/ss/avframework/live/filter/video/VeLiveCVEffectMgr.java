// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.live.filter.video;

public class VeLiveCVEffectMgr {
    public static com.ss.avframework.live.filter.video.VeLiveCVEffectMgr Create(com.ss.avframework.live.VeLivePusherConfiguration p0, Object p1) { return null; }
    public int appendComposeNodes(String[] p0) { return 0; }
    public boolean isEnabled() { return false; }
    public int onVideoProcess(Object p0, Object p1) { return 0; }
    public void release() { }
    public int removeComposeNodes(String[] p0) { return 0; }
    public int setAdvancedFeature(Object p0, boolean p1, boolean p2) { return 0; }
    public int setAlgorithmModelPath(String p0) { return 0; }
    public int setComposeNodes(String[] p0) { return 0; }
    public void setEnable(boolean p0, Object p1) { }
    public int setFilter(String p0) { return 0; }
    public int setSticker(String p0) { return 0; }
    public int setupWithConfig(Object p0) { return 0; }
    public int updateComposerNodeIntensity(String p0, String p1, float p2) { return 0; }
    public int updateFilterIntensity(float p0) { return 0; }
    public void updateLicense(Object p0) { }
}
