// Stand-in for the streaming SDK (no public Maven): no native audio player is loaded, so none is made.
package com.ss.avframework.player;

import java.nio.ByteBuffer;

public class TTPlayerHelper {
    /** Without the native library there is no audio sink to hand the player. */
    public static NativeAudioSink createAudioPlayer(int sampleRate, int channels) { return null; }

    public static class NativeAudioSink {
        public void closeAudio(boolean flush) { }
        public long getNativeObject() { return 0; }
        public int readAudioBuffer(ByteBuffer buffer, int sampleRate, int channels, int samplesPerChannel) { return 0; }
        public void release() { }
    }
}
