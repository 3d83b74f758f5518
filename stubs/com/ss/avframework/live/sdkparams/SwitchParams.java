// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.live.sdkparams;

public class SwitchParams {
    public int getRtmNetBadInterval() { return 0; }
    public double getRtmNetBadLos() { return 0; }
    public int getRtmNetBadRtt() { return 0; }
    public int getRtmNetPoorInterval() { return 0; }
    public double getRtmNetPoorLos() { return 0; }
    public int getRtmNetPoorRtt() { return 0; }
    public boolean getRtmNetReport() { return false; }
    public int getRtmSendPacketProtect() { return 0; }
    public boolean getRtsEnableDtls() { return false; }
    public boolean disableLiveCoreBinLog;
    public int estRateStatisticsType;
    public int statisticsType;
    public boolean mixDependOnPushStream;
    public boolean getDisableLiveCoreBinLog() { return disableLiveCoreBinLog; }
    public int getEstRateStatisticsType() { return estRateStatisticsType; }
    public int getStatisticsType() { return statisticsType; }
    public boolean getMixDependOnPushStream() { return mixDependOnPushStream; }
}
