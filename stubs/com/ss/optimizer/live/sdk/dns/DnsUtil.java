// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.optimizer.live.sdk.dns;

public class DnsUtil {
    public static String lookup(String p0, com.ss.optimizer.live.sdk.dns.IDns p1) { return null; }
}
