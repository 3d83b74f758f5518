// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.live.filter.video.bmf;

public class BmfVideoDenoiseFilter {
    public static com.ss.avframework.live.filter.video.bmf.BmfVideoDenoiseFilter Create(android.content.Context p0, org.json.JSONObject p1, Object p2) { return null; }
    public boolean enable() { return false; }
    public Object getStatus() { return null; }
    public int mMask;
    public Object process(int p0, boolean p1, int p2, int p3, Object p4, Object p5) { return null; }
    public void release() { }
    public void updateParams(org.json.JSONObject p0) { }
    public interface Callback {
        default int getCameraFacing() { return 0; }
        default int getCameraISO() { return 0; }
        default int[] getPushStreamSize() { return null; }
        default void onBitrateRatioChange(float p0) { }
    }
}
