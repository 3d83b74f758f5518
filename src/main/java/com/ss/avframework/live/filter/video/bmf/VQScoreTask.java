/*
 * Runnable with the same shape for BmfVQScoreFilterImpl: mode 0 runs its static prepare, and any
 * other mode runs doRelease, so either step can be posted to a handler thread.
 */
package com.ss.avframework.live.filter.video.bmf;

public final class VQScoreTask implements Runnable {
    public final int mode;
    public final BmfVQScoreFilterImpl filter;

    public VQScoreTask(BmfVQScoreFilterImpl obj, int i) {
        this.mode = i;
        this.filter = obj;
    }

    public final void run() {
        switch (this.mode) {
            case 0:
                BmfVQScoreFilterImpl.prepare(this.filter);
                return;
            default:
                BmfVQScoreFilterImpl.doRelease(this.filter);
                return;
        }
    }
}
