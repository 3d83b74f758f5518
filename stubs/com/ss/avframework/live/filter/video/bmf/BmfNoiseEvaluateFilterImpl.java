// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.live.filter.video.bmf;

public class BmfNoiseEvaluateFilterImpl {
    public static void doRelease(com.ss.avframework.live.filter.video.bmf.BmfNoiseEvaluateFilterImpl p0) { }
    public static void loadModel(com.ss.avframework.live.filter.video.bmf.BmfNoiseEvaluateFilterImpl p0, org.json.JSONObject p1, android.content.Context p2) { }
    public static void prepare(com.ss.avframework.live.filter.video.bmf.BmfNoiseEvaluateFilterImpl p0) { }
}
