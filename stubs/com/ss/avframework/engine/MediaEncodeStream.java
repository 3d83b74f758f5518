// Stand-in for the streaming SDK (no public Maven): an encode stream; it keeps its tracks, sinks, parameters,
// transport and observers and its started state, and encodes nothing.
package com.ss.avframework.engine;

import com.ss.avframework.utils.TEBundle;

import java.util.concurrent.CopyOnWriteArrayList;

public class MediaEncodeStream extends MediaEditorStream {
    public interface Observer {
        default void onMediaEncodeStreamEvent(int event, int code, long value, String msg) { }
    }

    private final VideoEncoderFactory videoEncoderFactory;
    private final AudioEncoderFactory audioEncoderFactory;
    private final AudioSink audioSink = new AudioSink();
    private final VideoSink videoSink = new VideoSink();
    private final VsyncModule vsyncModule = new VsyncModule();
    private final CopyOnWriteArrayList<Object> observers = new CopyOnWriteArrayList<>();
    private TEBundle parameter;
    private Transport transport;
    private volatile boolean started;
    private volatile String recordPath;
    private int audioBitrate;
    private Object estimateTimeInterval;

    public MediaEncodeStream() { this(null, null); }

    public MediaEncodeStream(VideoEncoderFactory videoEncoderFactory, AudioEncoderFactory audioEncoderFactory) {
        this.videoEncoderFactory = videoEncoderFactory;
        this.audioEncoderFactory = audioEncoderFactory;
    }

    public boolean containTrack(VideoTrack track) { return super.containTrack(track); }

    public AudioSink getAudioSink() { return audioSink; }

    public VideoSink getVideoSink() { return videoSink; }

    public VsyncModule getVsyncModule() { return vsyncModule; }

    public synchronized TEBundle getParameter() {
        if (parameter == null) parameter = new TEBundle();
        return parameter;
    }

    public void setParameter(Object bundle) {
        if (bundle instanceof TEBundle) getParameter().updateFrom((TEBundle) bundle);
    }

    /** Statistics of the stream: nothing is encoded, so nothing is counted. */
    public void getStaticsReport(Object report) { }

    public void registerObserver(Object observer) { if (observer != null) observers.addIfAbsent(observer); }

    public void requestIDRFrame() { }

    public void setAudioBitrate(int bitrate) { audioBitrate = bitrate; }

    public void setEstimateTimeInterval(Object interval) { estimateTimeInterval = interval; }

    public void setupTransport(Transport transport) { this.transport = transport; }

    public void start() { started = true; }

    public void stop() { started = false; }

    public void startRecord(String path) { recordPath = path; }

    public void stopRecord() { recordPath = null; }

    @Override
    public void release() {
        started = false;
        observers.clear();
        transport = null;
        super.release();
    }
}
