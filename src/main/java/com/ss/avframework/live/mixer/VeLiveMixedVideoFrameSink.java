/*
 * Hands each mixed video frame to registered pre-encode listeners. Registration works as in the
 * audio sink: the mixer manager's checkVideoFrameSink is called when the list gains its first
 * listener or loses its last. onFrame converts the engine frame once, delivers the same
 * VeLiveVideoFrame to a snapshot of the listeners taken under the lock, then releases it.
 */
package com.ss.avframework.live.mixer;

import com.ss.avframework.buffer.VideoFrame;
import com.ss.avframework.engine.VideoSink;
import com.ss.avframework.live.VeLiveObjectsBundle;
import com.ss.avframework.live.VeLivePusherDef;
import com.ss.avframework.live.VeLiveVideoFrame;

import java.util.ArrayList;

class VeLiveMixedVideoFrameSink extends VideoSink{
    private final VeLiveObjectsBundle mObjBundle;
    private final ArrayList<VeLivePusherDef.VeLiveVideoFrameListener> mListeners;

    public VeLiveMixedVideoFrameSink(VeLiveObjectsBundle bundle) {
        mListeners = new ArrayList<>();
        mObjBundle = bundle;
    }

    private boolean wantFrames() {
        return !mListeners.isEmpty();
    }

    public void addListener(VeLivePusherDef.VeLiveVideoFrameListener listener) {
        if (listener == null) {
            return;
        }

        synchronized (mListeners) {
            if (!mListeners.contains(listener)) {
                mListeners.add(listener);
                // Only the change to exactly one listener notifies the manager; duplicates are
                // ignored above.
                if (mListeners.size() == 1 && mObjBundle.getMixerManager() != null) {
                    mObjBundle.getMixerManager().checkVideoFrameSink(wantFrames());
                }
            }
        }
    }

    public void removeListener(VeLivePusherDef.VeLiveVideoFrameListener listener) {
        if (listener == null) {
            return;
        }

        synchronized (mListeners) {
            // Notifies only when a listener was actually removed and none remain.
            if (mListeners.remove(listener) && mListeners.size() == 0 && mObjBundle.getMixerManager() != null) {
                mObjBundle.getMixerManager().checkVideoFrameSink(wantFrames());
            }
        }
    }

    @Override
    public void OnDiscardedFrame() {
    }

    @Override
    public void onFrame(VideoFrame frame) {
        // Unlocked fast exit when no one listens, which skips the conversion below.
        if (!wantFrames()) {
            return;
        }

        if (frame == null) {
            return;
        }



        ArrayList<VeLivePusherDef.VeLiveVideoFrameListener> listenerList = null;
        synchronized (mListeners) {
            // The copy lets listeners register or unregister during a callback without disturbing
            // this loop.
            listenerList = new ArrayList<>(mListeners);
        }

        // Converted once per incoming frame, however many listeners there are.
        VeLiveVideoFrame videoFrame = VeLiveVideoFrame.fromAVFVideoFrame(frame);

        for (VeLivePusherDef.VeLiveVideoFrameListener li : listenerList) {
            li.onPreEncodeVideoFrame(videoFrame);
        }

        // Released after every listener has returned, so a listener that keeps the frame past its
        // callback holds a released frame.
        videoFrame.release();
    }

    @Override
    public void release() {
        // Emptying the list makes later onFrame calls return at once; the manager is not notified
        // here.
        synchronized (mListeners) {
            mListeners.clear();
        }

        super.release();
    }
}
