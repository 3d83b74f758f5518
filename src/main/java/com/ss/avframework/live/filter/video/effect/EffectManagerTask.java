/*
 * Runnable that the effect manager posts to its capture handler so that release, clearPipeline or
 * recoverStatus rerun on that thread: action 0 releases, 1 clears the pipeline, and any other
 * value recovers status.
 */
package com.ss.avframework.live.filter.video.effect;

public final class EffectManagerTask implements Runnable {
    public final int action;
    public final CVEffectManager manager;

    public EffectManagerTask(CVEffectManager manager, int action) {
        this.action = action;
        this.manager = manager;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.manager.release();
                return;
            case 1:
                this.manager.clearPipeline();
                return;
            default:
                this.manager.recoverStatus();
                return;
        }
    }
}
