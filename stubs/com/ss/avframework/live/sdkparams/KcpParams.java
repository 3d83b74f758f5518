// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.live.sdkparams;

public class KcpParams {
    public int bwinit;
    public int bwmin;
    public int fastAck;
    public int fec;
    public int jitter;
    public int logMask;
    public double lost;
    public int mtuSize;
    public int preempt;
    public int probebw;
    public int report;
    public int retrans;
    public int timeout;
    public int window;
    public int wndRecv;
    public int wndSend;
}
