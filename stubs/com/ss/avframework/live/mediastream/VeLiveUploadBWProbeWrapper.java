// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.live.mediastream;

public class VeLiveUploadBWProbeWrapper {
    public static void invokeProbeFinish(com.ss.avframework.live.mediastream.VeLiveUploadBWProbeWrapper p0) { }
    public static void invokeProbeResult(com.ss.avframework.live.mediastream.VeLiveUploadBWProbeWrapper p0, String p1, int p2) { }
    public static void invokeProbeStart(com.ss.avframework.live.mediastream.VeLiveUploadBWProbeWrapper p0) { }
    public static void invokeProbeWithDns(com.ss.avframework.live.mediastream.VeLiveUploadBWProbeWrapper p0, com.ss.optimizer.live.sdk.dns.IDns p1) { }
    public static void invokeProbeWithFlags(Object p0, boolean[] p1) { }
}
