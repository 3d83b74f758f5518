// Stand-in for the streaming SDK's engine factory (no public Maven): plain engine, and the push licence check always refuses.
package com.ss.avframework.engine;

public class MediaEngineFactory {
    /** Push licence check: no licence server here, so it always refuses (1 would mean licensed). */
    public static int checkLicense(String feature) { return 0; }
    /** A plain engine: tracks and streams are plain objects that keep their settings and move no media. */
    public static com.ss.avframework.engine.MediaEngineFactory create() { return new MediaEngineFactory(); }
    public com.ss.avframework.engine.AudioTrack createAudioTrack(Object source) { return new AudioTrack(java.util.UUID.randomUUID().toString()); }
    public com.ss.avframework.engine.MediaEditorStream createMediaEditStream() { return new MediaEditorStream(); }
    public com.ss.avframework.engine.MediaEncodeStream createMediaEncodeStream(com.ss.avframework.engine.VideoEncoderFactory p0, com.ss.avframework.engine.AudioEncoderFactory p1) { return new MediaEncodeStream(p0, p1); }
    public com.ss.avframework.engine.VideoTrack createVideoTrack(Object source) { return new VideoTrack(java.util.UUID.randomUUID().toString()); }
    public com.ss.avframework.engine.VideoTrack createVideoTrack(Object source, String id) { return new VideoTrack(id); }
    public static String getVersion() { return "stand-in"; }
    public static void loadLibrary() { }
    private int statisticsType;

    public void setStatisticsType(int type) { statisticsType = type; }

    public void release() { }
    public static void setLogLevel(int p0) { }
}
