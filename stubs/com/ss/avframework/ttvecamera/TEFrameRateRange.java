// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.ttvecamera;

public class TEFrameRateRange {
    public int fpsUnitFactor;
    public int max;
    public int min;
}
