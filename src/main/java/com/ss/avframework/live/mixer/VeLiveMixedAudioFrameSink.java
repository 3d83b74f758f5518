/*
 * Delivers mixed audio to registered listeners as VeLiveAudioFrame objects just before encoding.
 * Listeners live in a list guarded by its own monitor. The mixer manager's checkAudioFrameSink is
 * called when the list gains its first listener and again when it loses its last, each time with
 * whether frames are wanted. onData snapshots the list under the lock and calls each listener
 * outside it.
 */
package com.ss.avframework.live.mixer;

import com.ss.avframework.engine.AudioSink;
import com.ss.avframework.live.VeLiveAudioFrame;
import com.ss.avframework.live.VeLiveObjectsBundle;
import com.ss.avframework.live.VeLivePusherDef;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;

class VeLiveMixedAudioFrameSink extends AudioSink {
    private final VeLiveObjectsBundle mObjBundle;
    private final ArrayList<VeLivePusherDef.VeLiveAudioFrameListener> mListeners;

    public VeLiveMixedAudioFrameSink(VeLiveObjectsBundle bundle) {
        mListeners = new ArrayList<>();
        mObjBundle = bundle;
    }

    /**
     * Read without the lock in onData as a quick early exit; the list is copied under the lock
     * afterwards.
     */
    private boolean wantFrames() {
        return !mListeners.isEmpty();
    }

    public void addListener(VeLivePusherDef.VeLiveAudioFrameListener listener) {
        if (listener == null) {
            return;
        }

        synchronized (mListeners) {
            if (!mListeners.contains(listener)) {
                mListeners.add(listener);
                // Only the change to exactly one listener notifies the manager; later additions
                // and duplicates do not.
                if (mListeners.size() == 1 && mObjBundle.getMixerManager() != null) {
                    mObjBundle.getMixerManager().checkAudioFrameSink(wantFrames());
                }
            }
        }
    }

    public void removeListener(VeLivePusherDef.VeLiveAudioFrameListener listener) {
        if (listener == null) {
            return;
        }

        synchronized (mListeners) {
            // Notifies only when a listener was actually removed and the list is now empty.
            if (mListeners.remove(listener) && mListeners.size() == 0 && mObjBundle.getMixerManager() != null) {
                mObjBundle.getMixerManager().checkAudioFrameSink(wantFrames());
            }
        }
    }

    @Override
    public void onData(Buffer buffer, int bps, int sampleRate, int channels, long timestamp) {

        if (!wantFrames()) {
            return;
        }

        if (buffer == null) return;


        ArrayList<VeLivePusherDef.VeLiveAudioFrameListener> listenerList = null;
        synchronized (mListeners) {
            listenerList = new ArrayList<>(mListeners);
        }
        // Rate and channel count map to enum values with null as the fallback.
        VeLivePusherDef.VeLiveAudioSampleRate ls = VeLivePusherDef.VeLiveAudioSampleRate.fromValue(sampleRate, null);
        VeLivePusherDef.VeLiveAudioChannel lc = VeLivePusherDef.VeLiveAudioChannel.fromValue(channels, null);



        // An unsupported rate or channel count, or a buffer that is not a ByteBuffer, skips
        // delivery entirely.
        if (ls != null && lc != null && buffer instanceof ByteBuffer) {
            // One frame wraps the buffer and is shared by every listener; the timestamp is
            // multiplied by 1000.
            VeLiveAudioFrame liveAudioFrame = new VeLiveAudioFrame(ls, lc, timestamp * 1000, (ByteBuffer) buffer);
            for (VeLivePusherDef.VeLiveAudioFrameListener li : listenerList) {
                // clear resets position to 0 and limit to capacity before each listener, so one
                // that reads the buffer does not leave the next an empty view.
                buffer.clear();
                li.onPreEncodeAudioFrame(liveAudioFrame);
            }
        }


    }

    @Override
    public void onNoData() {
    }

    @Override
    public void release() {
        // Emptying the list makes later onData calls stop at the wantFrames check; the manager is
        // not notified here.
        synchronized (mListeners) {
            mListeners.clear();
        }
        super.release();
    }
}
