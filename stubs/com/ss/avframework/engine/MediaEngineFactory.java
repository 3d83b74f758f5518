// Stand-in for the streaming SDK's engine factory (no public Maven): plain engine, and the push licence check always refuses.
package com.ss.avframework.engine;

public class MediaEngineFactory {
    /** Push licence check: no licence server here, so it always refuses (1 would mean licensed). */
    public static int checkLicense(String feature) { return 0; }
    public static com.ss.avframework.engine.MediaEngineFactory create() { return null; }
    public com.ss.avframework.engine.AudioTrack createAudioTrack(Object p0) { return null; }
    public com.ss.avframework.engine.MediaEditorStream createMediaEditStream() { return null; }
    public com.ss.avframework.engine.MediaEncodeStream createMediaEncodeStream(com.ss.avframework.engine.VideoEncoderFactory p0, com.ss.avframework.engine.AudioEncoderFactory p1) { return null; }
    public com.ss.avframework.engine.VideoTrack createVideoTrack(Object p0) { return null; }
    public static String getVersion() { return null; }
    public static void loadLibrary() { }
    public void release() { }
    public static void setLogLevel(int p0) { }
}
