// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.livestreamv2.modularization.screen;

public interface ICallbackListener {
    default void onData(int p0, int p1, int p2) { }
    default void onError(int p0, int p1, Exception p2) { }
    default void onInfo(int p0, int p1, int p2) { }
}
