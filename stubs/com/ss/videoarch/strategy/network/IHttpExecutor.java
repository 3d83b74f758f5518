// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.videoarch.strategy.network;

public interface IHttpExecutor {
    default String executeGet(String p0) { return null; }
    default String executePost(String p0, byte[] p1, String p2, String p3) { return null; }
}
