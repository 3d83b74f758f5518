// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.live.mediastream;

public class VeLiveBpsFpsUpdater {
    public VeLiveBpsFpsUpdater() { }
    public VeLiveBpsFpsUpdater(com.ss.avframework.live.VeLivePusherConfiguration p0, com.ss.avframework.live.VeLiveObjectsBundle p1) { }
    public void calculateBitrateRange(int p0, int p1, int p2, String p3) { }
    public void calculateBitrateRatio(float p0, String p1) { }
    public void calculateFpsForEncode(int p0, String p1) { }
    public void calculateFrameRate(int p0, String p1) { }
    public int[] getBitrateRangeForUpdate() { return null; }
    public int getFpsForEncode() { return 0; }
    public int getFpsForUpdate() { return 0; }
}
