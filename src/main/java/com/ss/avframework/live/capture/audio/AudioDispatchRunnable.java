/*
 * Wraps a deferred call as a Runnable: the constructor stores a selector, a target and a payload,
 * and run() casts the target and payload to the types that selector implies and passes them to a
 * static method on the recorder or capture class.
 */
package com.ss.avframework.live.capture.audio;

import com.ss.avframework.live.VeLivePusherDef;
import com.ss.avframework.live.statistics.VeLivePusherStatisticsExt;

public final class AudioDispatchRunnable implements Runnable {
    // Selects which deferred call run() performs.
    public final int type;
    public final Object target;
    public final Object payload;

    public AudioDispatchRunnable(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override public final void run() {
        // 0 dispatches an error, 1 fills statistics, and any other value sets the frame filter;
        // putting default before case 1 does not change which branch matches.
        switch (type) {
        case 0:
            VeLiveSystemAudioRecorder$1.dispatchError((VeLiveSystemAudioRecorder$1) target, (Exception) payload);
            break;
        default:
            VeLiveAudioCapture.runSetAudioFrameFilter((VeLiveAudioCapture) target, (VeLivePusherDef.VeLiveAudioFrameFilter) payload);
            break;
        case 1:
            VeLiveAudioCapture.runFillStatistics((VeLiveAudioCapture) target, (VeLivePusherStatisticsExt.StaticsReportExt) payload);
        }
    }
}
