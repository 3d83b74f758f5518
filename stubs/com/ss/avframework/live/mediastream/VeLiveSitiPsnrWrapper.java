// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.live.mediastream;

public class VeLiveSitiPsnrWrapper {
    public void SetupPSNRParameter(Object p0) { }
    public void applySITICalculator(com.ss.avframework.engine.MediaEncodeStream p0) { }
    public Object getCplxPerformance() { return null; }
    public Object getCurCplxCategory() { return null; }
    public void initSITICalculator() { }
    public static void invokeBitrateChanged(com.ss.avframework.live.mediastream.VeLiveSitiPsnrWrapper p0, com.ss.avframework.live.sdkparams.RtmpCacheConfig p1, int p2, String p3) { }
    public static void invokeSitiResult(com.ss.avframework.live.mediastream.VeLiveSitiPsnrWrapper p0, Object p1) { }
    public void release() { }
    public Object updateSITIConfig(Object p0, boolean p1) { return null; }
}
