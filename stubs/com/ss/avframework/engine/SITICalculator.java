// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.engine;

public class SITICalculator {
    public interface ISITIEventObserver {
        default void onBitrateChanged(int p0, String p1) { }
        default void onEvent(int p0, int p1, long p2, String p3) { }
    }
}
