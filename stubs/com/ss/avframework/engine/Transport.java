// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.engine;

public class Transport {
    public static void EnableVideoFrameStatistics(boolean p0) { }
    public static void ResetSeiMgr() { }
    public static void SetSeiSourceAble(Object p0) { }
    public void abortRequest() { }
    public void addSeiField(String p0, Object p1, int p2, long p3, boolean p4, boolean p5) { }
    public void addUserMetaData(String p0, String p1, int p2) { }
    public void clearNetInfoInt64Value() { }
    public long getInt64Value(int p0) { return 0; }
    public com.ss.avframework.utils.TEBundle getParameter() { return null; }
    public void getStaticsReport(Object p0) { }
    public String getString(int p0) { return null; }
    public void onEvent(int p0, int p1, int p2, Object p3) { }
    public void onEvent(int p0, int p1, int p2, String p3) { }
    public void registerFeedbackObserber(com.ss.avframework.livestreamv2.utils.VideoDumpDebug.FeedbackObserver p0) { }
    public void release() { }
    public void sendPacket(com.ss.avframework.livestreamv2.utils.VideoDumpDebug.MediaPacket p0) { }
    public void setEventObserver(Object p0) { }
    public void setParameter(Object p0) { }
    public void setPushStreamStallRecorder(com.ss.avframework.transport.PushStreamStallRecorder p0) { }
    private String url;
    /** Keeps the URL to push to; true when one is given. */
    public boolean setupUrl(String url) { this.url = url; return url != null && !url.isEmpty(); }
    public void transReconnectProc() { }
    public void transReconnectStart(String p0) { }
    public void transReconnectStop() { }
    public void unRegisterFeedbackObserber(com.ss.avframework.livestreamv2.utils.VideoDumpDebug.FeedbackObserver p0) { }
    public interface EventObserver {
        default void onTransportEvent(int p0, int p1, long p2, String p3) { }
    }
}
