// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.live;

public class VeLiveAudioFrame {
    public boolean checkFrameLegal() { return false; }
    public java.nio.ByteBuffer getBuffer(boolean p0) { return null; }
    public Object getChannels() { return null; }
    public long getPts() { return 0; }
    public Object getSampleRate() { return null; }
    public int getSamplesPerChannel() { return 0; }
}
