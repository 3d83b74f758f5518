/*
 * Runnable that applies one stream at an index, chosen by action code. Action 0, set only by the
 * array constructor, creates an origin video stream in a VeLiveMixVideoStream[] using an objects
 * bundle. Actions 1, 2 and other codes come from the manager constructor and put an audio render
 * stream, add a video stream, or add an audio stream on the manager.
 */
package com.ss.avframework.live.mixer;

import com.ss.avframework.live.VeLiveObjectsBundle;

public final class MixerManagerStreamTask implements Runnable {
    public final int action;
    public final int index;
    /**
     * Holds the manager or the video stream array depending on the constructor, so run() must cast
     * it to match the action.
     */
    public final Object manager;
    public final Object payload;

    /**
     * Callers pass 1, 2 or another nonzero code; action 0 belongs to the array constructor and
     * would cast the manager to an array.
     */
    public MixerManagerStreamTask(VeLiveMixerManagerImp veLiveMixerManagerImp, int index, Object payload, int action) {
        this.action = action;
        this.manager = veLiveMixerManagerImp;
        this.index = index;
        this.payload = payload;
    }

    public MixerManagerStreamTask(VeLiveMixVideoStream[] veLiveMixVideoStreamArr, VeLiveObjectsBundle veLiveObjectsBundle, int index) {
        this.action = 0;
        this.manager = veLiveMixVideoStreamArr;
        this.payload = veLiveObjectsBundle;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                Object videoStreams = this.manager;
                Object objectsBundle = this.payload;
                int streamIndex = this.index;
                VeLiveMixVideoStream.createOriginStream((VeLiveMixVideoStream[]) videoStreams, (VeLiveObjectsBundle) objectsBundle, streamIndex);
                return;
            case 1:
                int renderIndex = this.index;
                VeLiveMixAudioRenderStream renderStream = (VeLiveMixAudioRenderStream) this.payload;
                VeLiveMixerManagerImp.runPutAudioRenderStream((VeLiveMixerManagerImp) this.manager, renderIndex, renderStream);
                return;
            case 2:
                int videoIndex = this.index;
                VeLiveMixVideoStream videoStream = (VeLiveMixVideoStream) this.payload;
                VeLiveMixerManagerImp.runAddVideoStream((VeLiveMixerManagerImp) this.manager, videoIndex, videoStream);
                return;
            default:
                int audioIndex = this.index;
                VeLiveMixAudioStream audioStream = (VeLiveMixAudioStream) this.payload;
                VeLiveMixerManagerImp.runAddAudioStream((VeLiveMixerManagerImp) this.manager, audioIndex, audioStream);
                return;
        }
    }
}
