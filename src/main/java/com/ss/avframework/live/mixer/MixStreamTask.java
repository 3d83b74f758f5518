/*
 * Runnable that builds one system audio, external audio or screen video mix stream, carrying every
 * argument the static factories need. Unlike the init task, the caller passes the action code
 * directly, so nothing ties the code to the array's element type: codes 0 and 1 expect a
 * VeLiveMixAudioStream[], and every other code expects a VeLiveMixVideoStream[].
 */
package com.ss.avframework.live.mixer;

import com.ss.avframework.engine.MediaEngineFactory;
import com.ss.avframework.live.VeLiveObjectsBundle;
import com.ss.avframework.live.VeLivePusherConfiguration;

public final class MixStreamTask implements Runnable {
    public final VeLiveObjectsBundle bundle;
    public final VeLivePusherConfiguration configuration;
    public final int index;
    public final int action;
    public final MediaEngineFactory factory;
    /**
     * Untyped so audio and video arrays can share the field; an action code that does not match
     * the array makes the cast in run() throw ClassCastException.
     */
    public final Object[] streams;

    /**
     * For example, action 2 with index 3 casts streams to VeLiveMixVideoStream[] and calls
     * createScreenStream with index 3, while action 0 with the same video array would throw on the
     * audio cast.
     */
    public MixStreamTask(Object[] streams, VeLivePusherConfiguration veLivePusherConfiguration, VeLiveObjectsBundle veLiveObjectsBundle, MediaEngineFactory mediaEngineFactory, int index, int action) {
        this.action = action;
        this.streams = streams;
        this.configuration = veLivePusherConfiguration;
        this.bundle = veLiveObjectsBundle;
        this.factory = mediaEngineFactory;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                Object[] systemStreams = this.streams;
                VeLivePusherConfiguration systemConfiguration = this.configuration;
                VeLiveObjectsBundle systemBundle = this.bundle;
                MediaEngineFactory systemFactory = this.factory;
                int systemIndex = this.index;
                VeLiveMixAudioStream.createSystemStream((VeLiveMixAudioStream[]) systemStreams, systemConfiguration, systemBundle, systemFactory, systemIndex);
                return;
            case 1:
                Object[] externalStreams = this.streams;
                VeLivePusherConfiguration externalConfiguration = this.configuration;
                VeLiveObjectsBundle externalBundle = this.bundle;
                MediaEngineFactory externalFactory = this.factory;
                int externalIndex = this.index;
                VeLiveMixAudioStream.createExternalStream((VeLiveMixAudioStream[]) externalStreams, externalConfiguration, externalBundle, externalFactory, externalIndex);
                return;
            // Any code other than 0 or 1, not only 2, selects the screen video stream.
            default:
                Object[] videoStreams = this.streams;
                VeLivePusherConfiguration videoConfiguration = this.configuration;
                VeLiveObjectsBundle videoBundle = this.bundle;
                MediaEngineFactory videoFactory = this.factory;
                int videoIndex = this.index;
                VeLiveMixVideoStream.createScreenStream((VeLiveMixVideoStream[]) videoStreams, videoConfiguration, videoBundle, videoFactory, videoIndex);
                return;
        }
    }
}
