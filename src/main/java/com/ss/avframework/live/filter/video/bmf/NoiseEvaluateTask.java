/*
 * Runnable that runs one lifecycle step of a BmfNoiseEvaluateFilterImpl on whatever handler it is
 * posted to: mode 0 calls the static prepare, and any other mode calls doRelease.
 */
package com.ss.avframework.live.filter.video.bmf;

public final class NoiseEvaluateTask implements Runnable {
    public final int mode;
    public final BmfNoiseEvaluateFilterImpl filter;

    public NoiseEvaluateTask(BmfNoiseEvaluateFilterImpl obj, int i) {
        this.mode = i;
        this.filter = obj;
    }

    public final void run() {
        switch (this.mode) {
            case 0:
                BmfNoiseEvaluateFilterImpl.prepare(this.filter);
                return;
            default:
                BmfNoiseEvaluateFilterImpl.doRelease(this.filter);
                return;
        }
    }
}
