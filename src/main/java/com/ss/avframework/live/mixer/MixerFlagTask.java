/*
 * Runnable that forwards one boolean to the mixer manager, with the target chosen by action code:
 * 0 sets video mirroring, 1 checks the video frame sink, and any other code checks the audio frame
 * sink.
 */
package com.ss.avframework.live.mixer;

public final class MixerFlagTask implements Runnable {
    public final int action;
    public final boolean flag;
    public final VeLiveMixerManagerImp manager;

    public MixerFlagTask(VeLiveMixerManagerImp veLiveMixerManagerImp, boolean flag, int action) {
        this.action = action;
        this.manager = veLiveMixerManagerImp;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.manager.setVideoMirror(this.flag);
                return;
            case 1:
                this.manager.checkVideoFrameSink(this.flag);
                return;
            default:
                this.manager.checkAudioFrameSink(this.flag);
                return;
        }
    }
}
