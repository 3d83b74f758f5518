// Stand-in for the streaming SDK (no public Maven): system audio playback capture; with no projection session here
// it records nothing, it only keeps its observers.
package com.ss.avframework.live.capture.audio;

import com.ss.avframework.live.VeLiveObjectsBundle;
import com.ss.avframework.live.VeLivePusherConfiguration;

import java.nio.ByteBuffer;
import java.util.concurrent.CopyOnWriteArrayList;

public class VeLiveSystemAudioRecorder {
    public interface SystemAudioCaptureObserver {
        void onAudioCaptureStarted();
        void onAudioCaptureStopped();
        void onAudioCaptureError(int errorCode, Exception e);
        void onData(ByteBuffer buffer, int samplesPerChannel, int sampleRate, int channels, long timestamp);
    }

    private final VeLivePusherConfiguration config;
    private final VeLiveObjectsBundle objBundle;
    private final CopyOnWriteArrayList<SystemAudioCaptureObserver> observers = new CopyOnWriteArrayList<>();

    public VeLiveSystemAudioRecorder(VeLivePusherConfiguration config, VeLiveObjectsBundle objBundle) {
        this.config = config;
        this.objBundle = objBundle;
    }

    public void addObserver(SystemAudioCaptureObserver observer) { observers.addIfAbsent(observer); }

    public void removeObserver(SystemAudioCaptureObserver observer) { observers.remove(observer); }

    public void release() { observers.clear(); }
}
