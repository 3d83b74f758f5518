// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.player;

public class TTPlayerHelper {
    public static class NativeAudioSink {
        public void closeAudio(boolean p0) { }
        public long getNativeObject() { return 0; }
        public void release() { }
    }
}
