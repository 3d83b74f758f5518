/*
 * Runnable that asks the mixer manager to remove one stream by index: action 0 removes an audio
 * stream, and every other code removes a video stream.
 */
package com.ss.avframework.live.mixer;

public final class MixerIndexTask implements Runnable {
    public final int action;
    public final int index;
    public final VeLiveMixerManagerImp manager;

    public MixerIndexTask(VeLiveMixerManagerImp veLiveMixerManagerImp, int index, int action) {
        this.action = action;
        this.manager = veLiveMixerManagerImp;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.manager.removeAudioStream(this.index);
                return;
            default:
                this.manager.removeVideoStream(this.index);
                return;
        }
    }
}
