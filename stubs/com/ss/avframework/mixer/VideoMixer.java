// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.mixer;

public class VideoMixer {
    public void addVideoSink(com.ss.avframework.engine.VideoSink p0) { }
    public void removeVideoSink(com.ss.avframework.engine.VideoSink p0) { }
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
