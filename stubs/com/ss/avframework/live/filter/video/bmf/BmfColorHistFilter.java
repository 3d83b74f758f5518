// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.live.filter.video.bmf;

public class BmfColorHistFilter {
    public static com.ss.avframework.live.filter.video.bmf.BmfColorHistFilter Create(org.json.JSONObject p0, Object p1) { return null; }
    public Object getStatus() { return null; }
    public void release() { }
    public interface ResultCallback {
        void onResult(org.json.JSONObject data, long timestamp);
    }
}
