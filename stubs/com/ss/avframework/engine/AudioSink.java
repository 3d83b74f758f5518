// Stand-in for the streaming SDK (no public Maven): where PCM blocks are handed; the base keeps only a count.
package com.ss.avframework.engine;

public class AudioSink {
    private long blocks;

    public void onData(java.nio.Buffer data, int samplesPerChannel, int sampleRate, int channels, long timestampMs) { blocks++; }

    public void onNoData() { }

    public void release() { }
}
