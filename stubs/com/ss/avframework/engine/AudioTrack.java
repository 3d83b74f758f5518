// Stand-in for the streaming SDK (no public Maven): plain engine object; keeps its sinks and settings, moves no media.
package com.ss.avframework.engine;

import java.util.concurrent.CopyOnWriteArrayList;

public class AudioTrack extends MediaTrack {
    private final CopyOnWriteArrayList<Object> sinks = new CopyOnWriteArrayList<>();
    private Object processor;

    public AudioTrack(String id) { super(id); }

    public void addAudioSink(Object sink) { sinks.addIfAbsent(sink); }

    public void removeAudioSink(Object sink) { sinks.remove(sink); }

    public void setAudioProcessor(com.ss.avframework.live.filter.audio.VeLiveAudioFrameFilterWrapper processor) { this.processor = processor; }

    /** Statistics of the track: nothing is counted here. */
    public void getStaticsReport(Object report) { }

    @Override
    public void release() {
        sinks.clear();
        processor = null;
    }
}
