// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.videoarch.liveplayer;

public class VeLivePlayerConfiguration {
    public boolean enableHardwareDecode;
    public Object networkTimeoutMs;
}
