/*
 * Receives audio device module info callbacks and passes their arguments to one of two static
 * EffectCapturer handlers, chosen by the branch value fixed at construction.
 */
package com.ss.avframework.livestreamv2.modularization.effectcapturer;

import com.ss.avframework.engine.AudioDeviceModule;

public final class AudioModeFactory implements AudioDeviceModule.Observer {
    public final int branch;
    public AudioModeFactory(int branch) {
        this.branch = branch;
    }
    @Override
    public final void onADMInfo(int arg1,int arg2,long type) {
        // Branch 0 goes to onInitEffectFrame; every other value goes to onConstructFrame.
        switch (this.branch) {
            case 0: {
                EffectCapturer.onInitEffectFrame(arg1, arg2, type);
                return;
            }
            default: {
                EffectCapturer.onConstructFrame(arg1, arg2, type);
                return;
            }
        }
    }
}
