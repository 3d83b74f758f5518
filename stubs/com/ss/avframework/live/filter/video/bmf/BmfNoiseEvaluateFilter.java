// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.live.filter.video.bmf;

public class BmfNoiseEvaluateFilter {
    public static com.ss.avframework.live.filter.video.bmf.BmfNoiseEvaluateFilter Create(Object p0, org.json.JSONObject p1, android.os.Handler p2, android.os.Handler p3) { return null; }
    public Object getStatus() { return null; }
    public void release() { }
}
