// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.optimizer.live.sdk.dns;

public interface IDns {
    default java.util.List getAllDnsResult(String p0) { return null; }
    default String getEvaluatorSymbol(String p0, String p1) { return null; }
    default java.util.List getPostResults(String p0) { return null; }
}
