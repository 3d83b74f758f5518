// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.live.filter.video.bmf;

public class BmfBrightenFilter {
    public static com.ss.avframework.live.filter.video.bmf.BmfBrightenFilter Create(Object p0, org.json.JSONObject p1, Object p2) { return null; }
    public Object getStatus() { return null; }
    public void release() { }
    public interface Listener {
        void onEvent(int mode, int cmd, String value, Throwable throwable);
    }
}
