// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.live.filter.video.bmf;

public class BmfVQScoreFilter {
    public static com.ss.avframework.live.filter.video.bmf.BmfVQScoreFilter Create(Object p0, org.json.JSONObject p1, android.os.Handler p2, android.os.Handler p3) { return null; }
    public Object getStatus() { return null; }
    public void process(int p0, int p1, int p2) { }
    public void release() { }
}
