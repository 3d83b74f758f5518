// Stand-in for the streaming SDK (no public Maven): the audio device engine keeps its sinks, processor, mixer and
// settings; no microphone or speaker is opened, so no audio moves.
package com.ss.avframework.engine;

import android.content.Context;
import android.os.Handler;
import android.util.SparseArray;

import com.ss.avframework.mixer.AudioMixer;
import com.ss.avframework.utils.TEBundle;

import java.util.concurrent.CopyOnWriteArrayList;

public class AudioDeviceModule {
    public interface Observer {
        void onADMInfo(int channel, int code, long timestamp);
    }

    public static class AudioRenderSink extends AudioSink {
        private float volume = 1f;
        private long quirks;

        public void setQuirks(long quirks) { this.quirks = quirks; }

        public void setVolume(float volume) { this.volume = volume; }
    }

    private final Observer observer;
    private final Context context;
    private final Handler handler;
    private final int mode;
    private final SparseArray<CopyOnWriteArrayList<Object>> sinks = new SparseArray<>();
    private final AudioMixer renderMixer = new AudioMixer();
    private TEBundle parameter;
    private Object processor;
    private boolean echoMode;
    private boolean hardwareEchoMode;
    private boolean builtInAEC;
    private boolean playing;
    private float micVolume = 1f;
    private int scenario;

    public AudioDeviceModule(Observer observer, Context context, Handler handler) { this(observer, context, handler, 0); }

    public AudioDeviceModule(Observer observer, Context context, Handler handler, int mode) {
        this(observer, context, handler, mode, 0, false);
    }

    public AudioDeviceModule(Observer observer, Context context, Handler handler, int mode, int type, boolean lowLatency) {
        this.observer = observer;
        this.context = context;
        this.handler = handler;
        this.mode = mode;
    }

    public synchronized void addAudioSink(int type, Object sink) {
        CopyOnWriteArrayList<Object> list = sinks.get(type);
        if (list == null) sinks.put(type, list = new CopyOnWriteArrayList<>());
        list.addIfAbsent(sink);
    }

    public synchronized void removeAudioSink(int type, Object sink) {
        CopyOnWriteArrayList<Object> list = sinks.get(type);
        if (list != null) list.remove(sink);
    }

    public AudioRenderSink createRenderSink() {
        AudioRenderSink sink = new AudioRenderSink();
        renderMixer.addAudioSink(sink);
        return sink;
    }

    public AudioMixer getRenderMixer() { return renderMixer; }

    /** The device parameters; made on first use. */
    public synchronized TEBundle getParameter() {
        if (parameter == null) parameter = new TEBundle();
        return parameter;
    }

    public void setParameter(Object bundle) {
        if (bundle instanceof TEBundle) getParameter().updateFrom((TEBundle) bundle);
    }

    public void setAudioProcessor(Object processor) { this.processor = processor; }

    public void enableEchoMode(boolean enable) { echoMode = enable; }

    public boolean isEchoMode() { return echoMode; }

    public void enableHardwareEchoMode(boolean enable) { hardwareEchoMode = enable; }

    public void enableBuiltInAEC(boolean enable) { builtInAEC = enable; }

    public boolean isHeadSet() { return false; }

    public boolean nativeIsSupportHardwareEarMonitor() { return false; }

    public void setMicVolume(float volume) { micVolume = volume; }

    public void setAudioScenario(int scenario) { this.scenario = scenario; }

    public int startPlayer() {
        playing = true;
        return 0;
    }

    public int stopPlayer() {
        playing = false;
        return 0;
    }

    public void stopRecording() { }

    public long getLatestAudioPts() { return 0; }

    public long getOption(int key) { return 0; }

    public String getReportJsonStats() { return "{}"; }

    public int getResetPtsIndex() { return 0; }

    public long getCaptureTimeDiff() { return 0; }

    public long getNowTimeDiff() { return 0; }

    public void clearLogState() { }

    public void enableAecAutoSwitch(Object enable) { }

    public void enableAecOnHeadSetMode(Object enable) { }

    public void enableCalculateAudioLoudness(Object enable) { }

    public void enableEarMonitorRoute(Object enable) { }

    public void enableNew3ARmsStatistics(Object enable) { }

    public void setAudioQuantizeGapPeriod(Object period) { }

    public void setTimeSyncMode(Object mode) { }

    public void setupHeadsetListener() { }

    public synchronized void release() {
        sinks.clear();
        processor = null;
        playing = false;
    }
}
