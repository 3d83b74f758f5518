/*
 * Runnable that releases an external or system audio stream or an external or screen video stream,
 * or refreshes a mixer wrapper, chosen by action code; the untyped target must match the type its
 * branch casts to.
 */
package com.ss.avframework.live.mixer;

public final class StreamReleaseTask implements Runnable {
    public final int action;
    public final Object target;

    public StreamReleaseTask(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                ((VeLiveMixAudioStream.ExternalAudioStream) this.target).release();
                return;
            case 1:
                ((VeLiveMixAudioStream.SystemAudioStream) this.target).release();
                return;
            case 2:
                ((VeLiveMixVideoStream.ExternalVideoStream) this.target).release();
                return;
            case 3:
                ((VeLiveMixVideoStream.ScreenVideoStream) this.target).release();
                return;
            // Action 4, as posted by the MixerFromMediaEditorStream constructor, and any other
            // code land here.
            default:
                VeLiveMixerWrapper.MixerFromMediaEditorStream.updateBothMixers((VeLiveMixerWrapper.MixerFromMediaEditorStream) this.target);
                return;
        }
    }
}
