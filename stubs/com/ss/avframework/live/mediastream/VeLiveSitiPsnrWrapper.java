// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.live.mediastream;

public class VeLiveSitiPsnrWrapper {
    public VeLiveSitiPsnrWrapper() { }
    public VeLiveSitiPsnrWrapper(com.ss.avframework.live.VeLivePusherConfiguration p0, com.ss.avframework.live.VeLiveObjectsBundle p1) { }
    public void SetupPSNRParameter(Object p0) { }
    public void applySITICalculator(com.ss.avframework.engine.MediaEncodeStream p0) { }
    public String getCplxPerformance() { return ""; }
    public int getCurCplxCategory() { return -1; }
    public void initSITICalculator() { }
    public static void invokeBitrateChanged(com.ss.avframework.live.mediastream.VeLiveSitiPsnrWrapper p0, com.ss.avframework.live.sdkparams.RtmpCacheConfig p1, int p2, String p3) { }
    public static void invokeSitiResult(com.ss.avframework.live.mediastream.VeLiveSitiPsnrWrapper p0, Object p1) { }
    public void release() { }
    public boolean updateSITIConfig(Object p0, boolean p1) { return false; }
}
