// Stand-in for the streaming SDK (no public Maven): the base of an audio capturer; it keeps its settings and hands
// each captured block to the device module's capture sinks. No device is opened here.
package com.ss.avframework.capture.audio;

import com.ss.avframework.engine.AudioDeviceModule;
import com.ss.avframework.engine.AudioSource;

public class AudioCapturer {
    public interface AudioCaptureObserver {
        default void onAudioCaptureStarted() { }
        default void onAudioCaptureStopped() { }
        default void onAudioCaptureError(int errorCode, Exception e) { }
    }

    private volatile boolean mute;
    private AudioDeviceModule deviceModule;
    private AudioSource.PowerObserver powerObserver;
    private int outSampleRate;
    private int outChannels;
    private int outBitDepth;
    private int quantizeGapPeriod;

    public void start() { }

    public void stop() { }

    public void release() { }

    public int status() { return 0; }

    public int updateChannel() { return outChannels; }

    public boolean isMute() { return mute; }

    public void mute(boolean mute) { this.mute = mute; }

    public void setAudioDeviceModule(AudioDeviceModule adm) { deviceModule = adm; }

    public void setCalculatePcmPowerEventObserver(AudioSource.PowerObserver observer) { powerObserver = observer; }

    public void setOutputFormat(int sampleRate, int channels, int bitDepth) {
        outSampleRate = sampleRate;
        outChannels = channels;
        outBitDepth = bitDepth;
    }

    public void setAudioQuantizeGapPeriod(int period) { quantizeGapPeriod = period; }

    /** The format the native side is asked to adapt captured audio to. */
    public void nativeAdaptedOutputFormat(int sampleRate, int channels, int bitDepth) { setOutputFormat(sampleRate, channels, bitDepth); }

    /** Entry of captured PCM; the stand-in has no native pipeline behind it. */
    public void nativeOnData(java.nio.Buffer data, int samplesPerChannel, int sampleRate, int channels, long ptsUs) { }

    public void onAudioCaptureStarted() { }

    public void onAudioCaptureStopped() { }

    public void onAudioCaptureError(int errorCode, Exception e) { }

    public void onCalculatePcmPowerEvent(int power) {
        AudioSource.PowerObserver observer = powerObserver;
        if (observer != null) observer.onCalculatePcmPowerEvent(power);
    }
}
