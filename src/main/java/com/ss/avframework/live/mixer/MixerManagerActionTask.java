/*
 * Runnable that runs one argument-free operation on the mixer manager, picked by action code.
 * Codes 0 to 4 release the manager, start origin system audio, get the origin screen stream,
 * create origin streams and update the mix description.
 */
package com.ss.avframework.live.mixer;

public final class MixerManagerActionTask implements Runnable {
    public final int action;
    public final VeLiveMixerManagerImp manager;

    public MixerManagerActionTask(VeLiveMixerManagerImp veLiveMixerManagerImp, int action) {
        this.action = action;
        this.manager = veLiveMixerManagerImp;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.manager.release();
                return;
            case 1:
                VeLiveMixerManagerImp.runStartOriginSystemAudioStream(this.manager);
                return;
            case 2:
                VeLiveMixerManagerImp.runGetOriginScreenStream(this.manager);
                return;
            case 3:
                VeLiveMixerManagerImp.runCreateOriginStreams(this.manager);
                return;
            case 4:
                VeLiveMixerManagerImp.runUpdateStreamMixDescription(this.manager);
                return;
            // Code 5 and any unknown code both land here and stop origin system audio.
            default:
                VeLiveMixerManagerImp.runStopOriginSystemAudioStream(this.manager);
                return;
        }
    }
}
