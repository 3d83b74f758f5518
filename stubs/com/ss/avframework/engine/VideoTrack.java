// Stand-in for the streaming SDK (no public Maven): plain engine object; keeps its sinks and settings, moves no media.
package com.ss.avframework.engine;

import java.util.concurrent.CopyOnWriteArrayList;

public class VideoTrack extends MediaTrack {
    private final CopyOnWriteArrayList<VideoSink> sinks = new CopyOnWriteArrayList<>();
    private VideoProcessor processor;

    public VideoTrack(String id) { super(id); }

    public void addVideoSink(VideoSink sink) { sinks.addIfAbsent(sink); }

    public boolean containVideoSink(VideoSink sink) { return sinks.contains(sink); }

    public void removeVideoSink(VideoSink sink) { sinks.remove(sink); }

    public void setVideoProcessor(VideoProcessor processor) { this.processor = processor; }

    /** Statistics of the track: nothing is counted here. */
    public void getStaticsReport(Object report) { }

    @Override
    public void release() {
        sinks.clear();
        processor = null;
    }
}
