// Stand-in for the streaming SDK (no public Maven): an audio mixer keeping its sinks and parameters; mixes no audio.
package com.ss.avframework.mixer;

import com.ss.avframework.engine.AudioSink;

import java.util.concurrent.CopyOnWriteArrayList;

public class AudioMixer extends NativeMixer {
    private final CopyOnWriteArrayList<AudioSink> sinks = new CopyOnWriteArrayList<>();

    public void addAudioSink(AudioSink sink) { sinks.addIfAbsent(sink); }

    public void removeAudioSink(AudioSink sink) { sinks.remove(sink); }

    public static class AudioMixerDescription {
        public float volumeCoeff;
    }
}
