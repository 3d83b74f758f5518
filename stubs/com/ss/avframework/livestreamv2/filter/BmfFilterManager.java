// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.livestreamv2.filter;

public class BmfFilterManager {
    public static void e(com.ss.avframework.livestreamv2.filter.BmfFilterManager p0, org.json.JSONObject p1, Object p2) { }
    /** Internal result callback of the SDK; the stand-in engine has nothing to update. */
    public static void c(BmfFilterManager manager, org.json.JSONObject result) { }
}
