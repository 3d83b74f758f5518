/*
 * Runnable that creates one mix stream in a shared array, with all its arguments fixed when it is
 * built. Each constructor sets the action code itself: the audio constructor sets 0 and stores the
 * pusher configuration as target, and the video constructor sets 1 and stores the media engine
 * factory there. run() casts the untyped fields back to the types that constructor accepted and
 * passes them, with the slot index, to the matching static factory.
 */
package com.ss.avframework.live.mixer;

import com.ss.avframework.engine.MediaEngineFactory;
import com.ss.avframework.live.VeLiveObjectsBundle;
import com.ss.avframework.live.VeLivePusherConfiguration;

public final class MixStreamInitTask implements Runnable {
    public final int action;
    public final VeLiveObjectsBundle bundle;
    public final int index;
    /**
     * Held as Object[] so one field serves both constructors; the casts in run() depend on the
     * action code matching the array's real element type.
     */
    public final Object[] streams;
    public final Object target;

    public MixStreamInitTask(VeLiveMixAudioStream[] veLiveMixAudioStreamArr, VeLivePusherConfiguration veLivePusherConfiguration, VeLiveObjectsBundle veLiveObjectsBundle, int index) {
        this.action = 0;
        this.streams = veLiveMixAudioStreamArr;
        this.target = veLivePusherConfiguration;
        this.bundle = veLiveObjectsBundle;
        this.index = index;
    }

    public MixStreamInitTask(VeLiveMixVideoStream[] veLiveMixVideoStreamArr, VeLiveObjectsBundle veLiveObjectsBundle, MediaEngineFactory mediaEngineFactory, int index) {
        this.action = 1;
        this.streams = veLiveMixVideoStreamArr;
        this.bundle = veLiveObjectsBundle;
        this.target = mediaEngineFactory;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                Object[] audioStreams = this.streams;
                Object configuration = this.target;
                VeLiveObjectsBundle audioBundle = this.bundle;
                int audioIndex = this.index;
                VeLiveMixAudioStream.createOriginStream((VeLiveMixAudioStream[]) audioStreams, (VeLivePusherConfiguration) configuration, audioBundle, audioIndex);
                return;
            // Only action 1 reaches here, since neither constructor sets any other code.
            default:
                Object videoStreams = this.streams;
                Object videoBundle = this.bundle;
                MediaEngineFactory mediaEngineFactory = (MediaEngineFactory) this.target;
                int videoIndex = this.index;
                VeLiveMixVideoStream.createExternalStream((VeLiveMixVideoStream[]) videoStreams, (VeLiveObjectsBundle) videoBundle, mediaEngineFactory, videoIndex);
                return;
        }
    }
}
