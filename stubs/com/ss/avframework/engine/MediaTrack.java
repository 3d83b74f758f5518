// Stand-in for the streaming SDK (no public Maven): plain engine object; keeps its sinks and settings, moves no media.
package com.ss.avframework.engine;

public class MediaTrack {
    private final String id;

    public MediaTrack(String id) { this.id = id; }

    public String id() { return id; }

    public void release() { }
}
