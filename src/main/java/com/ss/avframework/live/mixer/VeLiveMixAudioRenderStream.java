/*
 * Plays mixed-in audio frames locally through a render sink from the audio device module, and
 * exposes no audio track. The constructor posts sink creation to the work handler, so any frame
 * pushed before that task runs is dropped. mFence guards mAudioRender, which the pushing thread,
 * the work thread and layout updates all touch. release frees the sink only on the work thread.
 */
package com.ss.avframework.live.mixer;

import com.ss.avframework.engine.AudioDeviceModule;
import com.ss.avframework.engine.AudioTrack;
import com.ss.avframework.live.VeLiveAudioFrame;
import com.ss.avframework.live.VeLiveObjectsBundle;
import com.ss.avframework.live.VeLivePusherConfiguration;
import com.ss.avframework.live.VeLivePusherDef;

class VeLiveMixAudioRenderStream extends VeLiveMixAudioStream {

    public VeLiveMixAudioRenderStream(VeLivePusherConfiguration config, VeLiveObjectsBundle objBundle, int streamId) {
        super(config, objBundle, streamId);

        objBundle.getWorkHandler().post(() -> startRenderSink(this));
    }

    /**
     * Starts the device player on every call but creates the sink only if none exists, so a
     * repeated call keeps the current sink. Without an ADM nothing starts, and pushed frames keep
     * being dropped.
     */
    static void startRenderSink(VeLiveMixAudioRenderStream streamRef) {
        AudioDeviceModule adm = streamRef.mObjBundle.getADM();
        if (adm == null) {
            return;
        }

        adm.startPlayer();

        synchronized(streamRef.mFence) {
            if (streamRef.mAudioRender == null) {
                streamRef.mAudioRender = adm.createRenderSink();
                streamRef.mAudioRender.setQuirks(2L);
            }
        }
    }

    private final Object mFence = new Object();
    private AudioDeviceModule.AudioRenderSink mAudioRender;

    @Override
    public void pushExternalAudioFrame(VeLiveAudioFrame audioFrame) {
        // Frames that arrive while the sink is absent, before startup or after release, are
        // discarded without error.
        synchronized(mFence) {
            if (mAudioRender != null) {
                mAudioRender.onData(audioFrame.getBuffer(true),
                        audioFrame.getSamplesPerChannel(),
                        audioFrame.getSampleRate().value(),
                        audioFrame.getChannels().value(),
                        audioFrame.getPts() / 1000);
            }
        }
    }

    @Override
    public void release() {
        // release on the work thread
        if (mObjBundle.getWorkHandler().getLooper().getThread() != Thread.currentThread()) {
            mObjBundle.getWorkHandler().post(this::release);
            return;
        }

        synchronized(mFence) {
            if (mAudioRender != null) {
                mAudioRender.release();
                mAudioRender = null;
            }
        }
    }

    public void updateMixAudioLayout(VeLivePusherDef.VeLiveMixAudioLayout layout) {
        if (layout == null) {
            return;
        }
        // The layout is stored even when there is no sink, but its volume reaches the sink only if
        // one already exists.
        mLayout.update(layout);

        synchronized(mFence) {
            if (mAudioRender != null) {
                mAudioRender.setVolume(layout.volume);
            }
        }
    }

    @Override
    public AudioTrack getAudioTrack() {
        return null;
    }
}
