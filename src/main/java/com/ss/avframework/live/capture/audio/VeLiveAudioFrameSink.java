/*
 * Audio sink that hands ADM audio buffers to user frame listeners. The sink type chooses which
 * capture stage it serves. When the first listener is added or the last one removed, it tells the
 * audio capture to attach or detach the matching sink, so frames only flow while someone is
 * listening. onData copies the listener list, wraps the raw buffer in a frame object and gives
 * that same frame to each listener.
 */
package com.ss.avframework.live.capture.audio;

import com.ss.avframework.engine.AudioSink;
import com.ss.avframework.live.VeLiveAudioFrame;
import com.ss.avframework.live.VeLiveObjectsBundle;
import com.ss.avframework.live.VeLivePusherDef.VeLiveAudioChannel;
import com.ss.avframework.live.VeLivePusherDef.VeLiveAudioFrameListener;
import com.ss.avframework.live.VeLivePusherDef.VeLiveAudioSampleRate;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;

class VeLiveAudioFrameSink extends AudioSink {
    private final ArrayList<VeLiveAudioFrameListener> mListeners = new ArrayList<>();
    private final VeLiveObjectsBundle mObjBundle;
    /**
     * A value of 1 selects captured frames in add and remove; any other value selects processed
     * frames.
     */
    private final int mAudioSinkType;

    public VeLiveAudioFrameSink(VeLiveObjectsBundle objBundle, int audioSinkType) {
        this.mObjBundle = objBundle;
        this.mAudioSinkType = audioSinkType;
    }

    public void addListener(final VeLiveAudioFrameListener listener) {
        final VeLiveAudioCapture ac = mObjBundle.getAudioCapture();
        // The listener is silently ignored when it is null or when the bundle has no audio
        // capture.
        if (listener != null && ac != null) {
            synchronized (mListeners) {
                if (!mListeners.contains(listener)) {
                    mListeners.add(listener);
                    // Only the change from empty to one listener attaches the capture sink; later
                    // listeners just join the list.
                    if (mListeners.size() == 1) {
                        if (mAudioSinkType == 1) { // 采集音频帧
                            ac.checkCapturedAudioFrameSink(true);
                        } else {
                            ac.checkProcessedAudioFrameSink(true);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onData(Buffer buffer, int i, int sampleRate, int channels, final long timeUs) {
        // Returns early, without taking the lock, when nobody is listening.
        if (!wantFrame()) {
            return;
        }

        final ArrayList<VeLiveAudioFrameListener> listeners;
        synchronized (mListeners) {
            // The copy lets listeners run outside the lock, so listeners can be added or removed
            // while a frame is being delivered.
            listeners = new ArrayList<>(mListeners);
        }
        // 音频数据帧
        VeLiveAudioSampleRate vSampleRate = VeLiveAudioSampleRate.fromValue(sampleRate, null);
        VeLiveAudioChannel vChannel = VeLiveAudioChannel.fromValue(channels, null);
        // A frame with an unsupported sample rate or channel count is dropped.
        if (vSampleRate == null || vChannel == null) {
            return;
        }

        if (!(buffer instanceof ByteBuffer)) {
            return;
        }
        // The timestamp passed on is timeUs times 1000; for example, 20000 becomes 20000000.
        final VeLiveAudioFrame audioFrame = new VeLiveAudioFrame(vSampleRate, vChannel, timeUs * 1000, (ByteBuffer) buffer);
        for (VeLiveAudioFrameListener listener : listeners) {
            // The buffer is rewound to position 0 with the limit at capacity before each listener,
            // so each one sees the whole buffer even if the previous listener consumed it. All
            // listeners share one frame object.
            buffer.clear();
            // Only types 1 and 4 deliver frames, and both call onCaptureAudioFrame; any other type
            // delivers nothing.
            if (mAudioSinkType == 1) { // 采集音频流
                listener.onCaptureAudioFrame(audioFrame);
            } else if (mAudioSinkType == 4) {
                listener.onCaptureAudioFrame(audioFrame);
            }
        }
    }

    @Override
    public void onNoData() {
    }

    @Override
    public void release() {
        synchronized (mListeners) {
            mListeners.clear();
        }
        super.release();
    }

    public void removeListener(final VeLiveAudioFrameListener listener) {
        final VeLiveAudioCapture ac = mObjBundle.getAudioCapture();
        if (listener != null && ac != null) {
            synchronized (mListeners) {
                boolean contains = mListeners.remove(listener);
                if (contains) {
                    // The sink is detached only when the last listener that was actually present
                    // is removed.
                    if (mListeners.size() == 0) {
                        if (mAudioSinkType == 1) { // 采集音频帧
                            ac.checkCapturedAudioFrameSink(false);
                        } else {
                            ac.checkProcessedAudioFrameSink(false);
                        }
                    }
                }
            }
        }
    }

    public boolean wantFrame() {
        // Read without the lock, as a cheap check before the locked copy in onData.
        return !mListeners.isEmpty();
    }
}
