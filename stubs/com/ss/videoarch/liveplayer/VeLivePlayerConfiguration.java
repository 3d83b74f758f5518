// Stand-in for the live player SDK (not served): a plain player that keeps its settings and plays no video.
package com.ss.videoarch.liveplayer;

public class VeLivePlayerConfiguration {
    public boolean enableHardwareDecode;
    public int networkTimeoutMs;
    public boolean enableStatisticsCallback;
    public boolean enableLiveDNS;
    public int retryMaxCount;
}
