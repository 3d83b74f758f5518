package com.ss.avframework.live.filter.video.effect;

import com.ss.avframework.live.VeLivePusherDef;

/**
 * Runs CVEffectManager.setEnable on the capture handler's thread with the values it was posted with.
 */
public final class SetEnableTask implements Runnable {
    public final CVEffectManager manager;
    public final VeLivePusherDef.VeLiveVideoEffectCallback callback;
    public final boolean enable;

    public SetEnableTask(CVEffectManager manager, VeLivePusherDef.VeLiveVideoEffectCallback callback, boolean enable) {
        this.manager = manager;
        this.callback = callback;
        this.enable = enable;
    }

    @Override
    public final void run() {
        CVEffectManager.forwardSetEnable(this.manager, this.enable, this.callback);
    }
}
