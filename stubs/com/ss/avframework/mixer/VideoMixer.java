// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.mixer;

public class VideoMixer extends NativeMixer {
    private final java.util.concurrent.CopyOnWriteArrayList<com.ss.avframework.engine.VideoSink> sinks = new java.util.concurrent.CopyOnWriteArrayList<>();

    public void addVideoSink(com.ss.avframework.engine.VideoSink sink) { sinks.addIfAbsent(sink); }

    public void removeVideoSink(com.ss.avframework.engine.VideoSink sink) { sinks.remove(sink); }
    public static class VideoMixerDescription {
        public float alpha;
        public Object bottom;
        public float left;
        public Object right;
        public void setEnableAlphaMode(boolean p0) { }
        public void setMode(int p0) { }
        public float top;
        public int zOrder;
    }
}
