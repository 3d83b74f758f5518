// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.mixer;

public class AudioMixer {
    public void addAudioSink(com.ss.avframework.engine.AudioSink p0) { }
    public void removeAudioSink(com.ss.avframework.engine.AudioSink p0) { }
    public static class AudioMixerDescription {
        public float volumeCoeff;
    }
}
